// Stand-in for kotlin-reflect protobuf's FieldSet with its FieldDescriptorLite (types only).
package unnamed;

public interface FieldSet {
    interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
    }
}
