package unnamed;

import android.app.Activity;

/**
 * The privacy step of the start. A user who has settled it before goes on at once
 * (onPrivacyChecked(true)); a new user is asked first when the agreement is required, and goes on
 * with onPrivacyChecked(false), the first-start path, once it is settled.
 */
public abstract class StartupPrivacyHandler {
    public void start(Activity activity) {
        loadAd();
        if (AppUtils2.isPrivacyAgreed(activity.getApplication())) {
            onPrivacyChecked(true);
        } else if (isAgreementRequired()) {
            showAgreement(new AgreementCallback(this, activity));
        } else {
            onPrivacyChecked(false);
        }
    }

    public abstract void showAgreement(AgreementCallback callback);

    public abstract boolean isAgreementRequired();

    public abstract void onPrivacyChecked(boolean routeToHome);

    public abstract void loadAd();
}
