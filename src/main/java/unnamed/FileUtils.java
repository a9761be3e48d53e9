/*
 * Reads either the first line of a file path or a whole asset as UTF-8 text, closing the readers
 * in both cases.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Small file reads; an unreadable file gives null (a line) or "" (an asset). */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            // An empty file also gives null, since readLine returns null at the end of the stream.
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only the start of input, so next() returns the whole asset;
            // an empty asset has no token and gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            return "";
        }
    }
}
