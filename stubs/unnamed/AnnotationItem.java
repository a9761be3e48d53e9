// Stand-in for kotlin-reflect's AnnotationDescriptor as AnnotationList names it.
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationItem {
    FqName getFqName();
}
