// Stand-in: kotlin-reflect's JavaClassFinder under a renamed name (a type only).
package unnamed;

public interface ClassFinder {
}
