package unnamed;

import com.velratix.fakefunction.ApkCleanupActivity;
import com.velratix.fakefunction.databinding.ActivityApkCleanupBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {
    public final ApkCleanupActivity activity;

    @Override
    public final void run() {
        ApkCleanupActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        int progressMax = ApkCleanupActivity.progressMax;
        ((ActivityApkCleanupBinding) activity.binding).progressText.setText(StringDecoder.decode("") + (activity.progress * 5) + "%");
    }

    public ProgressUpdater(ApkCleanupActivity activity) {
        this.activity = activity;
    }
}
