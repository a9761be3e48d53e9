package unnamed;

import java.util.Locale;

/** A byte count as {number, unit}, the number with the given decimals. */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    public static String[] formatSize(long bytes, int decimals) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new String[]{String.format(Locale.US, "%." + decimals + "f", value), UNITS[unit]};
    }
}
