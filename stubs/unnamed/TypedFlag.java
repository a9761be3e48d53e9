// Stand-in: kotlin-reflect's ValueParameterDescriptor under a renamed name (a type only).
package unnamed;

public interface TypedFlag {
}
