package unnamed;

import java.util.Locale;

import kotlin.Pair;

/** Byte counts for people: (number, unit) in steps of 1024, and GB as a number. */
public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static Pair<String, String> format(long bytes) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new Pair<>(String.format(Locale.US, "%.1f", value), UNITS[unit]);
    }

    public static double toSize(long bytes) {
        return bytes / (1024.0 * 1024 * 1024);
    }
}
