// Stand-in for Guava's serialization field setter under its obfuscated name eo0: holds the field, made writable.
package unnamed;

import java.lang.reflect.Field;

public class eo0<T> {
    private final Field field;

    public eo0(Field field, Object unused) {
        this.field = field;
        field.setAccessible(true);
    }
}
