/*
 * When run, sets the activity's progress text to StringDecoder.decode output, then the progress
 * value times five, then a percent sign, so progress 20 shows as 100%. It changes a view, so it
 * has to run on the UI thread.
 */
package unnamed;

import com.velratix.fakefunction.ApkCleanupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {
    public final ApkCleanupActivity activity;

    @Override
    public final void run() {
        ApkCleanupActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.binding.progressText.setText(StringDecoder.decode("") + (activity.progress * 5) + "%");
    }

    public ProgressUpdater(ApkCleanupActivity activity) {
        this.activity = activity;
    }
}
