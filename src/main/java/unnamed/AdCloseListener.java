package unnamed;

import com.lorvaria.cleaner.web.CleanerCommonWebActivity;

/** The web page's back-key ad: when it closes, the page closes; when none comes, back closes the page itself. */
public class AdCloseListener extends AdListener {
    private final CleanerCommonWebActivity activity;

    public AdCloseListener(CleanerCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(String msg) {
        activity.screenAdShown = true;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
