package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.Pair;

/** The phone's memory. */
public final class MemoryInfo {
    private MemoryInfo() {
    }

    /** (used, total) bytes. */
    public static Pair<Long, Long> getUsage() {
        ActivityManager am = (ActivityManager) AppStats.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return new Pair<>(info.totalMem - info.availMem, info.totalMem);
    }
}
