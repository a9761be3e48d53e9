package unnamed;

/** What an ad handler tells about its ad. */
public interface AdLifecycleListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdClicked();

    void onAdShown();

    void onShowFailed();

    void onAdClosed();

    void onSkippedVideo();

    void onVideoFinished();

    void onRewardFinished();

    void onRewardVerified();
}
