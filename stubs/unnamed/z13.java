// Stand-in: kotlin-reflect protobuf's CodedInputStream under an obfuscated name (a type only).
package unnamed;

public interface z13 {
}
