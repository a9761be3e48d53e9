package unnamed;

import kotlin.Pair;

/** Byte counts for people: (number, unit) with one decimal (FileSizeFormatter's), and GB as a number. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static Pair<String, String> format(long bytes) {
        String[] size = FileSizeFormatter.formatSize(bytes, 1);
        return new Pair<>(size[0], size[1]);
    }

    public static double toSize(long bytes) {
        return bytes / (1024.0 * 1024 * 1024);
    }
}
