package unnamed;

/** The app's string-hiding helper: hands back the text it is given; nothing is decoded here. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
