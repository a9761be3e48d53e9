/*
 * Passes an ad-loaded event to the web activity's adHandler, if it is set.
 */
package unnamed

import com.lorvaria.cleaner.web.CleanerCommonWebActivity

class AdLoadListener(private val activity: CleanerCommonWebActivity) : AdListener() {
    public override fun onAdLoaded() {
        activity.adHandler?.Oooo(activity)
    }
}
