// Stand-in: kotlin-reflect's ValueParameterData, the enhanced type of a value parameter (a type only).
package unnamed;

public interface ValueParameterData {
}
