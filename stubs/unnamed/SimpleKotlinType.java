// Stand-in for kotlin-reflect's SimpleType under a renamed name.
package unnamed;

public interface SimpleKotlinType extends KotlinTypeRef {
}
