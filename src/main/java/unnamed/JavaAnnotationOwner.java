/*
 * A Java element's annotations: the full collection, a lookup by fully qualified name that may
 * return null, and whether Javadoc marks it deprecated.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JavaAnnotationOwner extends JavaElement {

    @NotNull
    Collection<JavaAnnotation> getAnnotations();

    @Nullable
    JavaAnnotation findAnnotation(@NotNull FqName fqName);

    boolean isDeprecatedInJavaDoc();
    
}
