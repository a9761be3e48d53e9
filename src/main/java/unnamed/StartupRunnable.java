package unnamed;

import com.lorvaria.cleaner.launch.common.CleanerADStartActivity;

/** Runs after the start-up work (in the background): back on the main thread the splash starts its countdown and the widget prompts. */
public final class StartupRunnable implements Runnable {
    private final CleanerADStartActivity activity;

    public StartupRunnable(CleanerADStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils3.postDelayedToMain(() -> {
            if (!activity.isFinishing()) {
                activity.checkWidgets();
            }
        }, 0L);
    }
}
