package unnamed;

import com.velratix.fakefunction.ApkCleanupActivity;

public final class ProgressUpdater implements Runnable {
    public final ApkCleanupActivity activity;

    @Override
    public final void run() {
        ApkCleanupActivity activity = this.activity;
        co2.oO00ooO0(activity, StringDecoder.decode(""));
        activity.binding.progressText.setText(StringDecoder.decode("") + (activity.progress * 5) + "%");
    }

    public ProgressUpdater(ApkCleanupActivity activity) {
        this.activity = activity;
    }
}
