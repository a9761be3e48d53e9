/*
 * Launches the file-browsing screens under Robolectric over a media table that TestMediaProvider
 * fills for each test, then drives them with clicks and checks their lists, dialogs and started
 * intents. The screens load their rows asynchronously, so each check first waits with awaitMain
 * until the rows or flags it needs appear. The provider is installed when the test instance is
 * created and is shut down after each test.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elravo.filemanager.R
import com.elravo.filemanager.activity.AudioListActivity
import com.elravo.filemanager.activity.ImageFolderActivity
import com.elravo.filemanager.activity.MimeTypesActivity
import com.elravo.filemanager.activity.RecentFilesActivity
import com.elravo.filemanager.activity.SmartPictureListActivity
import com.elravo.filemanager.fragment.OppoDocumentHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FileScreensTest {
    private val media = TestMediaProvider.install()

    @After
    fun tearDown() = media.shutdown()

    /**
     * Points the intent at the given activity class, runs the activity through create, start and
     * resume, and returns it.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.list_view)

    /**
     * First child of the dialog's content frame, which is the view the dialog was given.
     */
    private fun content(dialog: android.app.Dialog) = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun mimeTypesMenuSortsFiltersLaysOutAndReloads() {
        // The last argument is the modification time in seconds, so a.txt is the newest; d.pdf
        // lies outside /Docs/ and never appears.
        TestMediaProvider.add("/sdcard/Docs/b.pdf", 300, 1)
        TestMediaProvider.add("/sdcard/Docs/c.pdf", 200, 2)
        TestMediaProvider.add("/sdcard/Docs/a.txt", 100, 3)
        TestMediaProvider.add("/sdcard/Other/d.pdf", 100, 4)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start only fires the launch intent from host; the test takes that intent from the shadow
        // and launches the screen itself.
        MimeTypesActivity.Companion.start(host, "pdf,txt", "Docs", "/Docs/")
        val activity = launch(MimeTypesActivity::class.java, shadowOf(host).nextStartedActivity)
        val names = { activity.listAdapter!!.data.map { it.fileName } }
        awaitMain { names().size == 3 }
        // Default order is newest first.
        assertEquals(listOf("a.txt", "c.pdf", "b.pdf"), names())
        val menu = { item: Int ->
            activity.binding.filterView.performClick()
            (activity.filtratePopup!!.contentView as ViewGroup).getChildAt(item).performClick()
        }
        // Menu entry 3 opens a list dialog, and its choice at position 2 reorders the list to
        // b.pdf, c.pdf, a.txt.
        menu(3)
        shadowOf(content(ShadowDialog.getLatestDialog()) as ListView).performItemClick(2)
        assertEquals(listOf("b.pdf", "c.pdf", "a.txt"), names())
        // Menu entry 1 opens the filter dialog; the second option in its first row, followed by
        // the dialog's second child, narrows the list to the text file.
        menu(1)
        val filter = content(activity.filterDialog!!) as ViewGroup
        (filter.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        filter.getChildAt(1).performClick()
        assertEquals(listOf("a.txt"), names())
        // Menu entry 2 with choice 1 switches the list to a horizontal layout.
        menu(2)
        shadowOf(content(ShadowDialog.getLatestDialog()) as ListView).performItemClick(1)
        assertEquals(LinearLayout.HORIZONTAL, activity.binding.listView.orientation)
        // Menu entry 0 reloads: the filter button is disabled and the loading dialog shows until
        // loading ends, and the reload brings back all three files, dropping the earlier filter.
        menu(0)
        assertFalse(activity.binding.filterView.isEnabled)
        assertTrue(activity.loadingDialog().isShowing)
        awaitMain { activity.binding.filterView.isEnabled }
        assertEquals(3, names().size)
    }

    @Test
    fun recentFileOpensInAViewer() {
        // The file exists in external storage, and the viewer intent's uri is the file provider's
        // root followed by that absolute path.
        val path = externalFile("Download/r.pdf").path
        TestMediaProvider.add(path, 5, 1)
        val activity = launch(RecentFilesActivity::class.java)
        awaitMain { rows(activity).childCount == 1 }
        rows(activity).getChildAt(0).findViewById<View>(R.id.file_name).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.dip.gtsdetect.fileprovider/root$path", intent.data.toString())
    }

    @Test
    fun longPressStartsSelectingAudio() {
        TestMediaProvider.add("/sdcard/Music/s.mp3", 5, 1)
        val activity = launch(AudioListActivity::class.java)
        awaitMain { rows(activity).childCount == 1 }
        // The first long press enters edit mode and shows the row's check box; a second long press
        // returns false because it is not consumed in edit mode.
        assertTrue(rows(activity).getChildAt(0).performLongClick())
        assertTrue(activity.adapter.isEditMode)
        assertEquals(View.VISIBLE, rows(activity).getChildAt(0).findViewById<View>(R.id.file_check).visibility)
        assertFalse(rows(activity).getChildAt(0).performLongClick())
    }

    @Test
    fun imageFolderListsItsPicturesAndGoesBack() {
        TestMediaProvider.add("/sdcard/DCIM/Camera/p.jpg", 5, 1)
        TestMediaProvider.add("/sdcard/Pictures/q.jpg", 5, 2)
        // Only p.jpg lies under /DCIM/Camera, so the folder screen shows one row.
        val activity = launch(ImageFolderActivity::class.java, Intent().putExtra("folderPath", "/DCIM/Camera"))
        awaitMain { rows(activity).childCount == 1 }
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun documentCategoryOpensItsFiles() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OppoDocumentHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, null).commit()
        (fragment.view as ViewGroup).getChildAt(1).performClick()
        assertEquals("doc,docx", shadowOf(host).nextStartedActivity.getStringExtra(MimeTypesActivity.extraKey))
    }

    @Test
    fun pictureListShowsThePicturesOrTheEmptyView() {
        TestMediaProvider.add("/sdcard/Pictures/Screenshots/s1.png", 10, 1)
        TestMediaProvider.add("/sdcard/Pictures/Screenshots/s2.png", 10, 2)
        TestMediaProvider.add("/sdcard/DCIM/x.png", 10, 3)
        // Only the two screenshots have /Screenshots/ in their paths, so two rows show, the empty
        // view is hidden, the bottom bar is visible and the action button is disabled.
        val shots = launch(SmartPictureListActivity::class.java, Intent().putExtra("folderPath", "/Screenshots/"))
        awaitMain { !shots.showEmptyView }
        assertEquals(2, rows(shots).childCount)
        assertEquals(View.GONE, shots.binding.emptyView.visibility)
        assertEquals(View.VISIBLE, shots.binding.bottomBar.visibility)
        assertFalse(shots.binding.actionButton.isEnabled)
        // A folder with no matching pictures shows the empty view and hides the bottom bar.
        val none = launch(SmartPictureListActivity::class.java, Intent().putExtra("folderPath", "/Nothing/"))
        awaitMain { !none.showEmptyView }
        assertEquals(View.VISIBLE, none.binding.emptyView.visibility)
        assertEquals(View.GONE, none.binding.bottomBar.visibility)
    }
}
