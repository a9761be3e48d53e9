package unnamed;

import android.content.Context;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/** Boost list source up to Android 6: the app processes read from /proc. */
public final class LegacyAppSource extends AppLoader<AndroidAppProcess> {
    public LegacyAppSource(Context context) {
        super(context);
    }

    @Override
    protected List<AndroidAppProcess> candidates() {
        return AppUtils3.listRunningProcesses();
    }

    @Override
    protected String packageOf(AndroidAppProcess process) {
        return process.getPackageName();
    }
}
