package unnamed;

/** The app's string-hiding helper: each call hands back the text it is given; nothing is decoded here. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String lookup(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    public static String normalize(String s) {
        return s;
    }

    public static String orEmpty(String s) {
        return s;
    }

    public static String getTag(String s) {
        return s;
    }
}
