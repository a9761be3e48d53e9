// Stand-in for kotlin-reflect's KotlinBuiltIns (the member IntegerTypeValue calls).
package unnamed;

public interface BuiltInTypes {
    SimpleKotlinType getIntType();
}
