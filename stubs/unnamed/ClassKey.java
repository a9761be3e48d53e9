// Stand-in for Glide's MultiClassKey (renamed in the app's copy): up to three classes as one map key.
package unnamed;

import java.util.Objects;

public final class ClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public ClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassKey)) {
            return false;
        }
        ClassKey other = (ClassKey) o;
        return first.equals(other.first) && second.equals(other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
