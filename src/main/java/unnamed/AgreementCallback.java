package unnamed;

import android.app.Activity;

/** Takes the user's answer to the agreement: agreeing goes on with the start, refusing closes it. */
public final class AgreementCallback implements PrivacyFlow.Checker.ResultCallback {
    private final StartupPrivacyHandler handler;
    private final Activity activity;

    public AgreementCallback(StartupPrivacyHandler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean agreed) {
        if (agreed) {
            handler.onPrivacyChecked(false);
        } else {
            activity.finish();
        }
    }
}
