// Stand-in: kotlin-reflect's JavaPropertyInitializerEvaluator under a renamed name (a type only).
package unnamed;

public interface PropertyInitializerEvaluator {
}
