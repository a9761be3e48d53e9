// Stand-in for kotlin-reflect's KotlinType as other files name it (= KotlinTypeRef), with its constructor under the name getSpec.
package unnamed;

public interface ReturnTypeInfo extends KotlinTypeRef {
    TypeSpec getSpec();
}
