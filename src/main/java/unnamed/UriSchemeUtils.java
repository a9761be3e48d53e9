/*
 * Helpers for a URI scheme and a prefix, both read from StringLookup when the class loads: format
 * builds a string from a key, stripPrefix removes the prefix, and hasScheme compares a parsed
 * scheme with SCHEME.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class UriSchemeUtils {
    public static final String SCHEME = StringLookup.lookup("");

    public static final String PREFIX = StringLookup.lookup("");

    public static String format(String key) {
        // A null or empty key gives null, and any other key gives the result of appendDecodedPair.
        if (key != null && !TextUtils.isEmpty(key)) {
            String result = TextBuilders.appendDecodedPair("", new StringBuilder(), key);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        } else {
            for (int i = 0; i < 10; i++) {

            }
            return null;
        }
    }

    public static String stripPrefix(String uri) {
        // A uri without the prefix gives null, and a null uri throws NullPointerException at
        // startsWith.
        if (!uri.startsWith(UriSchemeUtils.PREFIX)) {
            for (int i = 0; i < 10; i++) {

            }
            return null;
        }
        // Keeps everything after the prefix, so "abc" with a two-character prefix gives "c".
        uri = uri.substring(UriSchemeUtils.PREFIX.length(), uri.length());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return uri;
    }

    public static boolean hasScheme(String uri) {
        // getScheme returns null when the string has no scheme, and that case falls through to
        // false.
        String uriScheme = Uri.parse(uri).getScheme();
        if (uriScheme != null && uriScheme.equals(SCHEME)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }

        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
        return false;
    }
}
