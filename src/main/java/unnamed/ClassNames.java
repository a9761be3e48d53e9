package unnamed;

/** Short names of classes for log text. */
public final class ClassNames {
    private ClassNames() {
    }

    public static String nameOf(Class<?> cls) {
        return cls.getSimpleName();
    }
}
