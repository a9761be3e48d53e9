/*
 * Exercises the cleaner web page activity under Robolectric. Opening it through the router loads
 * the given url with the title bar hidden, and a JavaScript bridge call lets the page keep or
 * release the back key. With the screen-ad flag set, the title bar shows and ads appear on load
 * and on back. Ads come from the handler's static FILLS map, which the After method clears so no
 * test sees another test's loader. A last test checks that the common web view activity hides its
 * web view when a load fails.
 */
package com.lorvaria.cleaner.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dip.gtsdetect.R
import com.lorvaria.cleaner.module.web.CommonWebViewActivity
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wendu.dsbridge.CompletionHandler
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    /** An ad that stays ready after it shows, so the page's two ad positions (both hidden, so one) can each show it. */
    class CountingAd : AdLoader() {
        /**
         * Counts markShowing calls; because isReady keeps following loadSucceed, showing the ad
         * never stops it from being shown again.
         */
        var shows = 0
        override fun isReady() = loadSucceed
        override fun markShowing() { shows++ }
    }

    @After
    fun clearFills() = XYAdHandler.FILLS.clear()

    private fun launch(intent: Intent): CleanerCommonWebActivity =
        Robolectric.buildActivity(CleanerCommonWebActivity::class.java, intent).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun routedPageLoadsItsUrlAndItsJsMayTakeOverTheBackKey() {
        val app = RuntimeEnvironment.getApplication()
        val page = File.createTempFile("page", ".html").apply { writeText("<html><body>hi</body></html>") }
        val url = page.toURI().toString()
        // Navigating through ARouter only records an intent on the shadow application; the test
        // then launches the activity from that intent itself.
        ARouter.getInstance().build("/app/CleanerCommonWebActivity").withString("", url).navigation(app)
        val activity = launch(shadowOf(app).nextStartedActivity)
        // The web view sits in the web fragment's layout, and the fragment must already exist
        // after setup.
        val webView = activity.webFragment!!.webLayout.webView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.topBar).visibility)

        // The object registered on the web view as its JavaScript interface must be a
        // CustomWebInterface.
        val js = shadowOf(webView).getJavascriptInterface("") as CustomWebInterface
        val answers = mutableListOf<String>()
        // The main looper is idled before the answers are read, since the reply may arrive through
        // it.
        js.interceptBack(true, CompletionHandler { answers += it })
        idle()
        assertEquals(listOf("{\"takeOverBackPressed\":true}"), answers)
        // While the page holds the back key, back does not finish the activity; instead a script
        // is evaluated on the web view.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("()", shadowOf(webView).lastEvaluatedJavascript)

        // Releasing the back key lets the next back press finish the page.
        js.interceptBack(false, CompletionHandler { answers += it })
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withScreenAdAndNoAdTheTitleBarShowsAndBackStillCloses() {
        // The only extra is the boolean: the missing url and title stay empty rather than becoming "null".
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), CleanerCommonWebActivity::class.java).putExtra("", true))
        idle()
        // With the flag set and no ad filled, the title bar is visible and its title is empty.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.topBar).visibility)
        assertEquals("", activity.findViewById<TextView>(R.id.title).text.toString())
        // With no url given, nothing is loaded into the web view.
        assertNull(shadowOf(activity.webFragment!!.webLayout.webView).lastLoadedUrl)
        activity.findViewById<View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }

    // Robolectric ends a page on back without calling its finish(), so the result code is checked where the page
    // finishes itself.
    @Test
    fun withScreenAdTheNativeAdShowsOnLoadAndBackShowsTheScreenAdThatClosesThePage() {
        val ad = CountingAd().apply { loadSucceed = true }
        XYAdHandler.FILLS[""] = ad
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), CleanerCommonWebActivity::class.java).putExtra("", true))
        idle()
        // The one counting ad serves the page's ad position, so shows goes to 1 on load and to 2
        // after back.
        assertEquals(1, ad.shows)
        activity.onBackPressed()
        assertEquals(2, ad.shows)
        assertFalse(activity.isFinishing)
        // Closing the screen ad through its listener is what finishes the page in this case.
        activity.screenAdHandler!!.adListener.onAdClosed()
        assertTrue(activity.isFinishing)
        assertEquals(898, shadowOf(activity).resultCode)
    }

    @Test
    fun commonWebViewHidesAPageThatFailsToLoad() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity::class.java)
            .putExtra(CommonWebViewActivity.EXTRA_URL, "http://127.0.0.1:9/none")
        val activity = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        // getWebView is a static accessor that takes the activity instance.
        val webView = CommonWebViewActivity.getWebView(activity)
        assertEquals("http://127.0.0.1:9/none", shadowOf(webView).lastLoadedUrl)
        // The failure is simulated by calling the client's onReceivedError directly, so the
        // outcome does not depend on the network.
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "unreachable", "http://127.0.0.1:9/none")
        assertEquals(View.GONE, webView.visibility)
    }
}
