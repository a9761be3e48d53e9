/*
 * Exercises the cleaner screens under Robolectric: the junk-clean page and its result icons, the
 * chat-clean page with and without an ad fill, the duplicate-file list and dialog, and the APK
 * cleanup progress. Each test builds a real activity or view, seeds files with junkFile on emptied
 * storage, and polls with waitUntil for the state the screen reaches by itself. reset puts
 * membership, Config.isVip and the ad fills back to their defaults so they do not carry into later
 * tests.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewAdapt
import com.lorvaria.cleaner.module.home.junkclean.view.JunkCleanResultAnimView
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity
import com.velratix.fakefunction.ApkCleanupActivity
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkScreensTest {

    @Before
    fun storage() {
        // Storage is emptied first so that sizes and deletions count only the files the test
        // creates.
        emptyExternalStorage()
    }

    @After
    fun reset() {
        VipService.setMember(false)
        Config.isVip = false
        XYAdHandler.FILLS.clear()
    }

    @Test
    fun junkCleanPageAsksMembershipScansCleansAndCountsUpTheSize() {
        // The permission and membership are set up front, and Config.isVip is then expected to
        // follow the membership. The seeded 5000-byte file is the junk that must be counted and
        // deleted.
        shadowOf(app).grantPermissions("")
        VipService.setMember(true)
        val junk = junkFile("Android/data/com.tencent.mm/cache/c.tmp", 5000)
        val page = Robolectric.buildActivity(NewJunkCleanActivity::class.java).setup().get()
        // The page is done when the size text shows junk_clean_cleaned filled with formatSize's
        // number and unit joined together, computed for the final junkSize.
        waitUntil { page.sizeView.text.toString() == page.getString(R.string.junk_clean_cleaned, FileSizeUtil.formatSize(page.junkSize).let { it.first + it.second }) }
        assertTrue(Config.isVip)
        assertTrue(page.junkSize >= 5000)
        assertFalse(junk.exists())
        assertEquals(View.GONE, page.lottieView.visibility)
        waitUntil { JunkCleanResultAnimView.getIconList(page.resultView).size >= 3 }
    }

    @Test
    fun resultIconsAreTheAppsIconsThenTheThreeFixedOnes() {
        val page = Robolectric.buildActivity(NewJunkCleanActivity::class.java).setup().get()
        // One package gets an icon and the other has none. BitmapLoadTask.run is called directly,
        // so it completes on the test thread.
        shadowOf(app.packageManager).setApplicationIcon("com.tencent.mm", ColorDrawable(Color.GREEN))
        BitmapLoadTask(page.resultView, arrayListOf("com.tencent.mm", "no.such.app")).run()
        val icons = JunkCleanResultAnimView.getIconList(page.resultView).map { it as AnimIcon }
        // Two app entries plus three fixed icons make five. Only one of the two app entries yields
        // a bitmap, and each of the fixed three must have a drawable.
        assertEquals(5, icons.size)
        assertEquals(1, icons.take(2).count { (it.drawable as BitmapDrawable).bitmap != null })
        icons.drop(2).forEach { assertNotNull(it.drawable) }
    }

    @Test
    fun wechatCleanClearsWechatJunkShowsTheSizeAndThePageAd() {
        val log = junkFile("tencent/MicroMsg/xlog/c.log", 10)
        // A fill marked as loaded lets the page show its ad.
        XYAdHandler.FILLS[""] = AdLoader().apply { loadSucceed = true }
        val page = Robolectric.buildActivity(WechatCleanActivity::class.java).setup().get()
        val result = page.findViewById<TextView>(R.id.tv_wx_clean_result)
        // The finished panel appears first while the result text is still hidden. The text shows
        // up later, by which time the log file must be gone.
        waitUntil { page.findViewById<View>(R.id.ll_junk_clean_finished).visibility == View.VISIBLE }
        assertEquals(View.GONE, result.visibility)
        waitUntil { result.visibility == View.VISIBLE && !log.exists() }
        // The text must end with a space and a size from 1.0GB to 4.9GB with one decimal.
        assertTrue(result.text.matches(Regex(".* [1-4]\\.\\dGB")))
        assertEquals(View.VISIBLE, WechatCleanActivity.getAdContainer(page).visibility)
        assertTrue(page.adHandler.loadedAd.isShown)
    }

    @Test
    fun wechatCleanWithoutAnAdHidesItsAdSpace() {
        val page = Robolectric.buildActivity(WechatCleanActivity::class.java).setup().get()
        // The ad space is forced visible first, so hiding it after a load with no fill can be
        // observed.
        page.findViewById<View>(R.id.fl_wx_clean_ad).visibility = View.VISIBLE
        page.adHandler.oOoooOO0() // load again: still no fill
        waitUntil { WechatCleanActivity.getAdContainer(page).visibility == View.GONE }
    }

    @Test
    fun selectingDuplicateFilesUpdatesTheirGroupAndItsRow() {
        val files = listOf(FileItem("/a/1.jpg", 0), FileItem("/b/1.jpg", 0))
        val group = DuplicateGroup(files)
        // The group's row is read from group.viewHolder once the adapter is set on a RecyclerView.
        RecyclerView(app).apply { setLayoutManager(LinearLayoutManager(app)); setAdapter(DuplicateViewAdapt(listOf(group))) }
        val row = group.viewHolder.itemView
        val count = row.findViewById<TextView>(R.id.tv_duplicate_count)
        // Selecting the second file checks only index 1 and shows 1/2. Selecting the first file
        // twice must still give 2/2, and the group checkbox ticks once both files are selected.
        files[1].onSelectionChanged(true, true)
        assertEquals(listOf(false, true), group.checkedStates)
        assertEquals("1/2", count.text.toString())
        files[0].onSelectionChanged(true, true)
        files[0].onSelectionChanged(true, true)
        assertEquals("2/2", count.text.toString())
        assertTrue(row.findViewById<CheckBox>(R.id.cb_duplicate_group).isChecked)
        // Deselecting the second file lowers selectedCount to 1 and leaves the first file
        // selected.
        files[1].onSelectionChanged(false, true)
        assertEquals(1, group.selectedCount)
        assertTrue(files[0].isSelected && !files[1].isSelected)
    }

    @Test
    fun duplicateDialogShowsItsTextsAndHandsOnBothButtons() {
        val host = Robolectric.buildActivity(ApkCleanupActivity::class.java).setup().get()
        var clicks = ""
        // The cancel text is passed as null, and the cancel button is expected to fall back to the
        // label 取消.
        val dialog = DuplicateDialog(host, "删除重复文件", "将删除 2 个文件", null, "删除")
        dialog.setCancelClickListener { clicks += "cancel " }
        // The positive listener is set after show, and the click must still reach it.
        dialog.show()
        dialog.setPositiveClickListener { clicks += "delete" }
        assertEquals("删除重复文件", dialog.titleView.text.toString())
        assertEquals("将删除 2 个文件", dialog.infoView.text.toString())
        assertEquals("取消", dialog.cancelButton.text.toString())
        dialog.cancelButton.performClick()
        dialog.positiveButton.performClick()
        assertEquals("cancel delete", clicks)
    }

    @Test
    fun apkCleanupProgressRunsToAHundredPercent() {
        val page = Robolectric.buildActivity(ApkCleanupActivity::class.java).setup().get()
        // The page starts at 0% and must reach 100% by itself, with progress ending at
        // progressMax.
        assertEquals("0%", page.binding.progressText.text.toString())
        waitUntil { page.binding.progressText.text.toString() == "100%" }
        assertEquals(ApkCleanupActivity.progressMax, page.progress)
    }
}
