package unnamed;

/** Joins the parts of a message. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String ofInt(int value) {
        return String.valueOf(value);
    }
}
