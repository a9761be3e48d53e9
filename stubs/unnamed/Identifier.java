// Stand-in for kotlin-reflect's Name under a renamed name; hands on to the real Name.
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class Identifier {
    public final Name name;

    public Identifier(Name name) {
        this.name = name;
    }

    public static Identifier of(String name) {
        return new Identifier(Name.identifier(name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && name.equals(((Identifier) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
