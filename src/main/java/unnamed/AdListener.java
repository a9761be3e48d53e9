/*
 * Gives every AdLifecycleListener callback an empty body and adds further no-op hooks that the
 * interface does not declare. A subclass such as AdCloseListener overrides only the callbacks it
 * needs.
 */
package unnamed;

/** Ad handler listener that ignores every callback; screens override the ones they need. */
public class AdListener implements AdLifecycleListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onShowFailed() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoFinished() {
    }

    @Override
    public void onRewardFinished() {
    }

    @Override
    public void onRewardVerified() {
    }

    /**
     * The methods from here on are not part of AdLifecycleListener, so they can be called only
     * through an AdListener reference, never through the interface.
     */
    public void onAdShow() {
    }

    public void onAdShowFailed() {
    }

    public void onAdReady() {
    }

    public void onAdDismissed() {
    }

    public void onAdReward() {
    }

    public void onAdError(AdLoadError error) {
    }

    public void onAdResult(AdRequestConfig config) {
    }

    public void onAdStart() {
    }

    public void onAdStop() {
    }

    public void onAdPause() {
    }

    public void onAdResume() {
    }

    public void requestDefaultAd() {
    }
}
