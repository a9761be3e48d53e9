package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface TypeMemberSet extends DeclarationOwner {
    @NotNull
    List<ClassDescriptorBase> getAnnotationList();

    @NotNull
    ModuleDeclaration getAnnotations();

    boolean isEmpty();

    @NotNull
    MemberScope getMemberScope();

    @NotNull
    FqName getTypeDescriptor();
}
