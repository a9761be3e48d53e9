/*
 * Used bytes are total minus bytes available to apps, so blocks reserved for the system count as
 * used.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

/** The phone's internal storage. */
public final class StorageInfo {
    private StorageInfo() {
    }

    public static long getUsedSize() {
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        return fs.getTotalBytes() - fs.getAvailableBytes();
    }
}
