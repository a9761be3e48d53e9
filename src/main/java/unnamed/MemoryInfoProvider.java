/*
 * Asks the ActivityManager to fill a fresh MemoryInfo and returns its totalMem and availMem in
 * that order; the app instance supplies the context, so it must exist before the call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvaria.base.CommonApp;

import kotlin.Pair;

/** The phone's RAM: (total, available) bytes. */
public final class MemoryInfoProvider {
    private MemoryInfoProvider() {
    }

    public static Pair<Long, Long> getMemoryInfo() {
        Context context = CommonApp.getInstance().getContext();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return new Pair<>(info.totalMem, info.availMem);
    }
}
