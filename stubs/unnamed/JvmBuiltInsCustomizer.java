// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer, whose getJavaAnalogue (here ooO0O0o0) is private there: the caller hands it in.
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public interface JvmBuiltInsCustomizer {
    LazyJavaClassDescriptor ooO0O0o0(ClassDescriptorImpl classDescriptor);
}
