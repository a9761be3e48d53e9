package unnamed;

/** The app's string-hiding helper: hands back the text it is given; nothing is decoded here. */
public final class StringConstants {
    private StringConstants() {
    }

    public static String lookup(String s) {
        return s;
    }
}
