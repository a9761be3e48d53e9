package unnamed;

/** The app's string-hiding helper: hands back the text it is given; nothing is decoded here. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String s) {
        return s;
    }
}
