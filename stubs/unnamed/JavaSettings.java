// Stand-in: kotlin-reflect's JavaResolverSettings under a renamed name (a type only).
package unnamed;

public interface JavaSettings {
}
