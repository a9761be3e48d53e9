/*
 * Ad callbacks for the scan result screen. A failed show, a click or a close each log a tagged
 * message and finish the activity. A load failure only marks the activity's ad as failed through
 * setAdFailed(true) and leaves the screen open. Ready, dismissed, reward and skip defer to
 * AdListener; shown and loaded do nothing beyond logging.
 */
package unnamed

import com.lorvaria.base.utils.LogUtils
import com.image.scanner.ScanResultActivity

class ScanResultAdListener(val activity: ScanResultActivity) : AdListener() {
    override fun onAdReady() {
        super.onAdReady()
    }

    override fun onAdDismissed() {
        super.onAdDismissed()
    }

    override fun onAdShowFailed() {
        LogUtils.log("30022:--onAdShowFailed")
        activity.finish()
    }

    override fun onAdClicked() {
        LogUtils.log("30022:--onAdClicked")
        activity.finish()
    }

    override fun onAdFailed(msg: String) {
        LogUtils.log("30022:--onAdFailed")
        activity.setAdFailed(true)
    }

    override fun onAdShown() {
        // Nothing to do when the ad is shown.
    }

    override fun onAdLoaded() {
        LogUtils.log("30022:--onAdLoaded")
    }

    override fun onAdClosed() {
        super.onAdClosed()
        LogUtils.log("30022:--onAdClosed")
        activity.finish()
    }

    override fun onAdReward() {
        super.onAdReward()
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }
}
