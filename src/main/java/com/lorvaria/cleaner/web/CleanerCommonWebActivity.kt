/*
 * Hosts a SceneSdkWebFragment that loads htmlUrl and, when showScreenAd is set, also shows a title
 * bar and prepares two XYAdHandler instances: one built from a TextBuilders panel with an
 * AdLoadListener, and one that renders into the fl_ad_screen container with an AdCloseListener.
 * The screenAdShown flag links onCreate to onBackPressed. Back presses go first to the web page if
 * CustomWebInterface.takeOverBackPressed is set, then to screenAdHandler.Oooo while the screen ad
 * is still pending, and only after that to the default handling. finish always returns result code
 * 898 to the caller.
 */
package com.lorvaria.cleaner.web

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dip.gtsdetect.R
import com.lorvaria.base.CommonApp
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.base.view.CommonActionBar
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

import kotlin.jvm.JvmField

import unnamed.AdCloseListener
import unnamed.AdLoadListener
import unnamed.NativeAdView as AdWorkerParams
import unnamed.AppStats
import unnamed.AppUtils
import unnamed.BackClickListener
import unnamed.Config
import unnamed.EventTracker
import unnamed.ScreenAdRenderFactory
import unnamed.ServiceLocator
import unnamed.StringLookup
import unnamed.TextBuilders
import unnamed.WebUtils

@Route(path = "/app/CleanerCommonWebActivity")
class CleanerCommonWebActivity : BaseActivity() {

    /**
     * Created in onCreate only when showScreenAd is set and the user is neither ad-free,
     * screen-ad-disabled nor ad-limited; in each of those other cases screenAdShown is set to true
     * instead, so onBackPressed does not use this field.
     */
    @JvmField
    var screenAdHandler: XYAdHandler? = null
    @JvmField
    var adHandler: XYAdHandler? = null

    /**
     * Defaults to empty; onCreate replaces it with the intent extra when one is present and passes
     * it to the fragment as its only argument.
     */
    @JvmField
    @Autowired(name = "htmlUrl")
    var htmlUrl: String = ""

    @JvmField
    @Autowired(name = "showScreenAd")
    var showScreenAd: Boolean = false

    @JvmField
    @Autowired(name = "mTitle")
    var title: String = ""

    @JvmField
    var webFragment: SceneSdkWebFragment? = null

    @JvmField
    var adScreenContainer: FrameLayout? = null

    /**
     * While false and showScreenAd is true, onBackPressed hands the press to screenAdHandler
     * instead of closing the activity.
     */
    @JvmField
    var screenAdShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The translucent-status flag must be cleared, and system bar backgrounds drawn, for the
        // statusBarColor assignment below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        this.window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.zz)
        // The string extras fall back to the value already in the field, but showScreenAd falls
        // back to false, so a missing extra turns the ad flow off even if it had been injected as
        // true.
        htmlUrl = this.intent.getStringExtra(StringLookup.lookup("")) ?: htmlUrl
        showScreenAd = this.intent.getBooleanExtra(StringLookup.lookup(""), false)
        title = this.intent.getStringExtra(StringLookup.lookup("")) ?: title
        StringLookup.lookup("")
        StringLookup.lookup("") + htmlUrl
        val url = htmlUrl
        // The URL is copied into a local val so the argument bundle holds the value as it was at
        // this point.
        webFragment = SceneSdkWebFragment().apply {
            arguments = Bundle().apply {
                putString(StringLookup.lookup(""), url)
            }
        }
        for (i in 0 until 10) {
        }
        // A fragment constructed just above is not yet added, so the else branch adds it, tagged
        // with its class name; commitAllowingStateLoss keeps the commit from throwing if the
        // activity state has already been saved.
        if (webFragment!!.isAdded) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, webFragment!!, SceneSdkWebFragment::class.java.name)
                .commitAllowingStateLoss()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if (showScreenAd) {
            findViewById<View>(R.id.vOverlayOne).visibility = View.VISIBLE
            // The container is looked up before the screen ad handler is created further down,
            // because that handler is given it through setContainer.
            adScreenContainer = findViewById(R.id.fl_ad_screen)
            findViewById<CommonActionBar>(R.id.topBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.back_button).setOnClickListener(BackClickListener(this@CleanerCommonWebActivity))
            findViewById<TextView>(com.kwad.sdk.R.id.title).text = title
            // First chain, for the panel ad: ad-free users and ad-limited users get nothing.
            // Otherwise an event is tracked, adHandler is built once with an AdLoadListener, and
            // then oOoooOO0 and trackMGet are called in that order.
            if (AppUtils.isAdFree(CommonApp.getInstance().curUser)) {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            } else if (Config.adLimitEnabled && ServiceLocator.getInstance().getAppService().isAdLimited()) {
                StringLookup.lookup("")
                StringLookup.lookup("")
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            } else {
                EventTracker.trackEvent(StringLookup.lookup(""), StringLookup.lookup(""))
                if (adHandler == null) {
                    val p: AdWorkerParams = TextBuilders.createPanel(null)
                    val request = XYAdRequest(StringLookup.lookup(""))
                    adHandler = XYAdHandler(this, request, p, AdLoadListener(this))
                }
                adHandler?.oOoooOO0()
                adHandler?.trackMGet()
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
            // Second chain, for the screen ad: the ad-free, screen-ad-disabled and ad-limited
            // cases all mark screenAdShown as true, so the back button closes the activity without
            // going through the ad.
            if (AppUtils.isAdFree(CommonApp.getInstance().curUser) || AppStats.isScreenAdDisabled()) {
                screenAdShown = true
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            } else if (Config.adLimitEnabled && ServiceLocator.getInstance().getAppService().isAdLimited()) {
                StringLookup.lookup("")
                StringLookup.lookup("")
                screenAdShown = true
                for (i in 0 until 10) {
                }
            } else {
                if (screenAdHandler == null) {
                    val p = AdWorkerParams()
                    // ScreenAdRenderFactory.INSTANCE draws the ad into adScreenContainer, which is
                    // null unless the lookup on fl_ad_screen found a view.
                    p.renderFactory = ScreenAdRenderFactory.INSTANCE
                    for (i in 0 until 10) {
                    }
                    p.setContainer(adScreenContainer)
                    val request = XYAdRequest(StringLookup.lookup(""))
                    screenAdHandler = XYAdHandler(this, request, p, AdCloseListener(this))
                }
                screenAdHandler?.oOoooOO0()
                screenAdHandler?.trackMGet()
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun finish() {
        // setResult has to come before super.finish, or the caller would not receive the 898 code.
        setResult(898)
        super.finish()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Back handling runs in order: the web page takes over if it asked to, then a pending screen
     * ad, and only then the default close.
     */
    override fun onBackPressed() {
        if (webFragment != null) {
            val takeOverBackPressed = CustomWebInterface.takeOverBackPressed
            for (i in 0 until 10) {
            }
            // Returning here sends the press to the page's JS handler alone; neither the screen ad
            // nor the default back handling runs.
            if (takeOverBackPressed) {
                WebUtils.callJsHandler(
                    webFragment!!.webLayout.webView,
                    StringLookup.lookup("")
                )
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                return
            }
        }
        if (showScreenAd && !screenAdShown) {
            // The press is consumed here and the activity stays open; the default back handling
            // runs only once screenAdShown is true.
            screenAdHandler?.Oooo(this)
        } else {
            super.onBackPressed()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun getAdScreenContainer(activity: CleanerCommonWebActivity): FrameLayout? {
            return activity.adScreenContainer.apply {
                if (Build.BRAND.equals("")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("code to eat roast chicken")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // AppStats is told about every resume, including the first one after onCreate.
        AppStats.onActivityResumed(this)
        if (Build.BRAND.equals("")
            && System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }
    }
}
