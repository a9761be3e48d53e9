// Stand-in: kotlin-reflect's Annotations under an obfuscated name; its members are in Annotations.
package unnamed;

public interface rt2 extends Annotations {
}
