/*
 * An int constant whose Kotlin type is the module's built-in Int type. createType rejects a null
 * module and a null built-in type through Kotlin's Intrinsics checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerTypeValue extends TypedConstant<Integer> {
    public IntegerTypeValue(int value) {
        super(value);
    }

    @Override
    public KotlinTypeRef createType(ModuleDeclaration module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // Uses the module's own built-ins, so the returned type belongs to the module that was
        // passed in.
        SimpleKotlinType kotlinType = module.getBuiltIns().getIntType();
        Intrinsics.checkNotNullExpressionValue(kotlinType, "module.builtIns.intType");
        return kotlinType;
    }
}
