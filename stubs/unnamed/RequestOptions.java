// Stand-in: kotlin-reflect's SimpleType as AdRequestSpec names it (a type only).
package unnamed;

public interface RequestOptions {
}
