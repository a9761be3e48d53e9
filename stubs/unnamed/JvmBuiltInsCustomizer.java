// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer, whose getJavaAnalogue is private there: the caller hands it in.
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public interface JvmBuiltInsCustomizer {
    LazyJavaClassDescriptor getJavaAnalogue(ClassDescriptorImpl classDescriptor);
}
