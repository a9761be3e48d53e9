package unnamed;

/** The app's string-hiding helper: each call hands back the text it is given; nothing is decoded here. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String text(String s) {
        return s;
    }

    public static String log(String s) {
        return s;
    }

    public static String getString(String s) {
        return s;
    }

    public static String value(String s) {
        return s;
    }
}
