/*
 * Neighbor function for DFS over Kotlin class descriptors. For a node, it returns the Java
 * analogue of each direct supertype, as mapped by JvmBuiltInsCustomizer. Supertypes whose original
 * declaration is not a ClassDescriptorImpl, or that have no analogue, are dropped. A traversal
 * driven by this class therefore moves only through classes that have Java counterparts.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class SupertypeCollector<N> implements DFS.Neighbors {
    public final JvmBuiltInsCustomizer customizer;

    public SupertypeCollector(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }


    @Override
    public Iterable getNeighbors(Object obj) {
        ClassDescriptorImpl it = (ClassDescriptorImpl) obj;
        Iterable<ReturnTypeInfo> supertypes = it.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        JvmBuiltInsCustomizer customizer = this.customizer;
        ArrayList arrayList = new ArrayList();
        for (ReturnTypeInfo kotlinType : supertypes) {
            ClassifierDescriptor descriptor = kotlinType.getSpec().getDeclarationDescriptor();
            LazyJavaClassDescriptor javaClassDescriptor = null;
            // getOriginal unwraps a substituted declaration, so generic instantiations map like
            // their declared class.
            ClassifierDescriptor original = descriptor == null ? null : descriptor.getOriginal();
            // Type parameters and other classifiers become null here and are skipped.
            ClassDescriptorImpl classDescriptor = original instanceof ClassDescriptorImpl ? (ClassDescriptorImpl) original : null;
            if (classDescriptor != null) {
                javaClassDescriptor = customizer.getJavaAnalogue(classDescriptor);
            }
            if (javaClassDescriptor != null) {
                arrayList.add(javaClassDescriptor);
            }
        }
        // An empty list makes the node a leaf in the traversal.
        return arrayList;
    }
}
