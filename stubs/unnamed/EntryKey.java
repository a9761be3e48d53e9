// Stand-in for kotlin-reflect protobuf's FieldSet with its FieldDescriptorLite under renamed names (types only).
package unnamed;

public interface EntryKey {
    interface EntryKeyType<T extends EntryKeyType<T>> extends Comparable<T> {
    }
}
