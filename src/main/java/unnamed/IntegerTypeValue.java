package unnamed;

public final class IntegerTypeValue extends TypedConstant<Integer> {
    public IntegerTypeValue(int value) {
        super(value);
    }

    @Override
    public KotlinTypeRef createType(ModuleDeclaration module) {
        NullChecks.checkNotNullParameter(module, "module");
        SimpleKotlinType kotlinType = module.getBuiltIns().getIntType();
        NullChecks.checkNotNullExpressionValue(kotlinType, "module.builtIns.intType");
        return kotlinType;
    }
}
