// Stand-in for kotlin-reflect's ClassDescriptor under a renamed name.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDeclaration extends ClassifierDeclaration {
    ClassKind getKind();

    Modality getModality();

    boolean isCompanionObject();

    KotlinTypeRef getDefaultType();

    /** getOriginalDescriptor under the name another caller uses. */
    default DeclarationOwner getOriginal() {
        return getOriginalDescriptor();
    }
}
