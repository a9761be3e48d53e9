// Stand-in: kotlin-reflect's TypeConstructor as AdRequestSpec names it (a type only).
package unnamed;

public interface TargetConfig {
}
