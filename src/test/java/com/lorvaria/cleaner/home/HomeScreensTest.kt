/*
 * Drives the home screens under Robolectric. It checks that the tab host and its view pager stay
 * in step, that home cards and the power-saving button start their screens, that the pager
 * container's arrows follow the current page, and that the settings page's route row and back
 * arrow act as expected. Started screens are read by idling the main looper and then popping the
 * shadow application's queue of started intents, so each check takes one intent in the order the
 * screens were started.
 */
package com.lorvaria.cleaner.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dip.gtsdetect.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity
import com.lorvaria.cleaner.module.mine.setting.SettingActivity
import com.lorvaria.home.fragment.HomeFragment
import com.velratix.fakefunction.WifiSecurityActivity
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
import unnamed.PagerContainer

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs queued main-thread work, then pops the oldest started intent and returns its class
     * name, or null when nothing was started; the settings test relies on that null.
     */
    private fun nextStarted(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    /**
     * Like nextStarted, but the intent must exist and carry the boolean extra set to true; if
     * nothing was started, reading the extra throws instead of returning null.
     */
    private fun nextRouted(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertTrue(intent.getBooleanExtra("", false))
        return intent.component!!.className
    }

    @Test
    fun tabsAndPagerMoveTogether() {
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get().tabHost
        val pages = (0..2).map { host.getTabItem(it) }
        // Setting the pager item directly, with no tab tapped, shows that the pager alone drives
        // tab selection and page visibility.
        host.viewPager.currentItem = 1
        assertEquals(1, host.currentIndex)
        assertEquals(listOf(false, true, false), (0..2).map { host.getTabView(it).isSelected })
        // Pages other than the current one are set GONE, not just scrolled out of view.
        assertEquals(View.GONE, pages[0].view.visibility)
        assertEquals(View.VISIBLE, pages[1].view.visibility)

        // The reverse direction: a tab click moves the pager to index 2 and moves the selected
        // state along with it.
        host.getTabView(2).performClick()
        assertEquals(2, host.viewPager.currentItem)
        assertEquals(listOf(false, false, true), (0..2).map { host.getTabView(it).isSelected })
    }

    @Test
    fun homeCardsAndPowerEntryOpenTheirScreens() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Tab 0 is expected to be the home fragment; the cast fails if the tab order changes.
        val page = home.tabHost.getTabItem(0) as HomeFragment
        page.headView.performClick()
        assertEquals(WifiSecurityActivity::class.java.name, nextRouted())
        ((page.view as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        // The card tapped above is found by child index inside the fragment's root layout, so this
        // path breaks if that layout's child order changes.
        assertEquals(PermissionListActivity::class.java.name, nextRouted())
        page.view.findViewById<View>(R.id.btn_power_saving).performClick()
        // The power-saving button's intent is checked without the routed extra, so nextStarted is
        // used here instead of nextRouted.
        assertEquals(NewPowerSavingActivity::class.java.name, nextStarted())
    }

    @Test
    fun pagerArrowsShowOnlyWhereThereIsAPage() {
        // Three pages are enough to reach both ends: page 0 has no previous page and page 2 has no
        // next one.
        val pager = PagerContainer(app, null)
        pager.setAdapter(object : PagerAdapter() {
            override fun getCount() = 3
            override fun instantiateItem(container: ViewGroup, position: Int) = TextView(app).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
            override fun isViewFromObject(view: View, page: Any) = view === page
        })
        val previous = PagerContainer.getPreviousView(pager)
        val next = PagerContainer.getNextView(pager)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(previous.visibility, next.visibility))
        // Each tap on the next arrow moves one page: on page 1 both arrows show, and on page 2 the
        // next arrow is gone.
        next.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(previous.visibility, next.visibility))
        next.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(previous.visibility, next.visibility))
    }

    @Test
    fun settingsRowRoutesAndTitleBarCloses() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_setting_route).performClick()
        // Its route path is one of the app's hidden strings, so no page here answers to it.
        assertNull(nextStarted())
        // The route row neither starts a screen nor finishes the page; only the back arrow
        // finishes it.
        assertFalse(settings.isFinishing)
        settings.findViewById<View>(R.id.iv_title_back).performClick()
        assertTrue(settings.isFinishing)
    }
}
