package unnamed

import com.defianttech.activity.DigDeeperActivity

class AdLoadListener(private val activity: DigDeeperActivity) : AdListener() {
    public override fun onAdLoaded() {
        activity.adHandler?.show(activity)
    }
}
