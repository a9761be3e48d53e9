package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public final class SupertypeCollector<N> implements SupertypeProvider {
    public final JvmBuiltInsCustomizer customizer;

    public SupertypeCollector(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }


    @Override
    public Iterable collectSupertypes(Object obj) {
        ClassDescriptorImpl it = (ClassDescriptorImpl) obj;
        Iterable<ReturnTypeInfo> supertypes = it.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        JvmBuiltInsCustomizer customizer = this.customizer;
        ArrayList arrayList = new ArrayList();
        for (ReturnTypeInfo kotlinType : supertypes) {
            AdRequestSpec descriptor = kotlinType.getSpec().getDescriptor();
            LazyJavaClassDescriptor javaClassDescriptor = null;
            AdRequestSpec original = descriptor == null ? null : descriptor.withDefaults();
            ClassDescriptorImpl classDescriptor = original instanceof ClassDescriptorImpl ? (ClassDescriptorImpl) original : null;
            if (classDescriptor != null) {
                javaClassDescriptor = customizer.getJavaAnalogue(classDescriptor);
            }
            if (javaClassDescriptor != null) {
                arrayList.add(javaClassDescriptor);
            }
        }
        return arrayList;
    }
}
