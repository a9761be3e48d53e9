/*
 * Reacts to ad lifecycle callbacks for the home page by updating HomeNoActionInsertPageUtil. Shown
 * and closed events set and clear its showing flag. A result, a failure or a close each ask it to
 * refresh. On a load it either starts another load or, once the load count passes MAX_EAGER_LOADS,
 * schedules a HomeInsertRefresh on the main thread.
 */
package unnamed

import android.os.Build
import com.lorvaria.cleaner.home.utils.HomeNoActionInsertPageUtil

class HomeInsertAdListener : AdListener() {
    override fun onAdShowFailed() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdResult(config: AdRequestConfig?) {
        super.onAdResult(config)
        // The joined text is built but not used.
        StringLookup.getTag("") + config?.getAdId()
        HomeNoActionInsertPageUtil.refresh()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAdShown() {
        HomeNoActionInsertPageUtil.setShowing(true)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // The showing flag is cleared before refresh is called.
        HomeNoActionInsertPageUtil.setShowing(false)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        StringLookup.getTag("")
        HomeNoActionInsertPageUtil.refresh()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
    }

    override fun onAdFailed(msg: String?) {
        // The joined text is built but not used.
        StringLookup.getTag("") + msg
        HomeNoActionInsertPageUtil.refresh()
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdLoaded() {
        // With no ad held, the method returns early, so neither another load nor a delayed refresh
        // is scheduled.
        if (HomeNoActionInsertPageUtil.getAd() == null) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }
        // The joined text is built but not used.
        StringLookup.getTag("") + (HomeNoActionInsertPageUtil.getLoadCount() + 1)
        val loadCount: Int = HomeNoActionInsertPageUtil.getLoadCount()
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // While the count is at or below the limit, another load starts at once. Above the limit,
        // a refresh is posted after 10000 ms, but only if an ad is held and isReady returns true;
        // otherwise nothing is scheduled. For example, with a limit of 3, a count of 3 loads again
        // and a count of 4 posts the refresh.
        if (loadCount > HomeNoActionInsertPageUtil.MAX_EAGER_LOADS) {
            if (HomeNoActionInsertPageUtil.getAd() != null && HomeNoActionInsertPageUtil.isReady()) {
                MainThreadExecutor.postDelayed(HomeInsertRefresh(), 10000)
            }
        } else {
            HomeNoActionInsertPageUtil.load()
            for (i in 0..9) {
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
