// Stand-in for Guava's Serialization.FieldSetter (package-private in Guava): holds the field, made writable.
package unnamed;

import java.lang.reflect.Field;

public class FieldSetter<T> {
    private final Field field;

    public FieldSetter(Field field, Object unused) {
        this.field = field;
        field.setAccessible(true);
    }
}
