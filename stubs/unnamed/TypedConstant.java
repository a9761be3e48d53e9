// Stand-in for kotlin-reflect's ConstantValue under a renamed name: a constant and the type it has in a module.
package unnamed;

public abstract class TypedConstant<T> {
    public final T value;

    protected TypedConstant(T value) {
        this.value = value;
    }

    public abstract KotlinTypeRef createType(ModuleDeclaration module);
}
