package unnamed;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** A byte count as text, in the largest unit it fills. */
    public static String formatFileSize(long size) {
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    /** Milliseconds since the epoch as a local date and time. */
    public static String formatDate(long millis) {
        return TimeUtils.millis2String(millis);
    }
}
