/*
 * Checks how the home shortcuts follow the stored settings and how the shortcut page loads its
 * ads. refresh builds shortcut infos from two items, registers a ShortcutRefresher with
 * ShortcutSettings, and reads back the dynamic shortcuts that result. Every test signs in first by
 * storing a token, and FILLS is cleared afterwards so an ad fill from one test cannot reach the
 * next.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.pm.ShortcutManagerCompat
import com.tool.shortcut.HomeShortcutActivity
import com.tool.shortcut.HomeShortcutTempActivity
import com.tool.shortcut.R
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {
    private val items = listOf(
        ShortcutHelper.ShortcutItem("clean", "Clean", R.drawable.home_shortcut_icon_remove),
        ShortcutHelper.ShortcutItem("boost", "Boost", R.drawable.home_shortcut_icon_uninstall)
    )

    @Before
    fun signIn() = SpUtils.putString(AccountManager.KEY_TOKEN, "token")

    @After
    fun noAds() = XYAdHandler.FILLS.clear()

    /** The shortcuts' ids and target pages once a ShortcutRefresher has run through ShortcutSettings. */
    private fun refresh(): Set<Pair<String, String>> {
        val infos = ShortcutHelper.buildShortcutInfos(app, items, null, null, null, null)
        ShortcutSettings.addListener(ShortcutRefresher(infos, app, false, items))
        // Each shortcut becomes its id paired with the activity class its intent opens, collected
        // in a set so that order does not matter.
        return ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id to it.intent.component!!.className }.toSet()
    }

    @Test
    fun refresherPublishesUpdatesAndRemovesTheShortcutsAsTheSettingsSay() {
        // With no option key stored, no shortcut is published.
        assertEquals(emptySet<Pair<String, String>>(), refresh())
        // Setting the option key with suffix 3 to true publishes both items, each opening
        // HomeShortcutActivity.
        PrefsUtil.store.encode(ShortcutSettings.KEY_OPTION + 3, true)
        val page = HomeShortcutActivity::class.java.name
        assertEquals(setOf("clean" to page, "boost" to page), refresh())
        // The temp flag redirects every shortcut to HomeShortcutTempActivity while keeping them
        // published.
        PrefsUtil.store.encode(ShortcutSettings.KEY_TEMP, true)
        assertEquals(setOf(HomeShortcutTempActivity::class.java.name), refresh().map { it.second }.toSet())
        // Turning the option off removes the shortcuts again, even though the temp flag is still
        // set.
        PrefsUtil.store.encode(ShortcutSettings.KEY_OPTION + 3, false)
        assertEquals(emptySet<Pair<String, String>>(), refresh())
    }

    private fun openPage(state: Int): HomeShortcutActivity {
        // The stored state decides the view model's starting status, 1 when available and 2
        // otherwise, and it is checked right after create, before the looper runs.
        PrefsUtil.putInt(ShortcutSettings.KEY_STATE, state)
        val intent = Intent(app, HomeShortcutActivity::class.java).putExtra(ShortcutHelper.extraLabel, "Clean")
        val page = Robolectric.buildActivity(HomeShortcutActivity::class.java, intent).create().get()
        assertEquals(if (state == ShortcutSettings.STATE_AVAILABLE) 1 else 2, page.viewModel.status)
        // Idling lets the posted ad loads and their callbacks complete.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun HomeShortcutActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun shortcutPageShowsBothAdsWhenTheyFill() {
        // loadSucceed set to true makes the empty-key loader fill both ad slots.
        XYAdHandler.FILLS[""] = AdLoader().apply { loadSucceed = true }
        val page = openPage(ShortcutSettings.STATE_AVAILABLE)
        assertEquals(listOf(true, true), listOf(page.shown(R.id.fl_ad_primary), page.shown(R.id.fl_ad_secondary)))
        // With both ads filled, statusLive ends at 2.
        assertEquals(2, page.viewModel.statusLive.value)
    }

    @Test
    fun shortcutPageFinishesLoadingWhenNoAdFills() {
        val page = openPage(ShortcutSettings.STATE_AVAILABLE)
        assertEquals(listOf(false, false), listOf(page.shown(R.id.fl_ad_primary), page.shown(R.id.fl_ad_secondary)))
        // With no fill, statusLive reaches 3 while status keeps 2.
        assertEquals(3, page.viewModel.statusLive.value)
        assertEquals(2, page.viewModel.status)
        // While the permission is still unknown only the slot's ad loads; its failure ends the loading too.
        val checking = openPage(ShortcutSettings.STATE_UNDETERMINED)
        assertEquals(3, checking.viewModel.statusLive.value)
        // A pendingCount of 0 shows that no ad load is left waiting.
        assertEquals(0, checking.viewModel.pendingCount.get())
    }
}
