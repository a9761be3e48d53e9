/*
 * Drives the app-manage screen under Robolectric. The first test installs two fake packages and
 * checks that the screen lists them with the newest install first. It then selects one app, opens
 * the confirm panel with its total size, and confirms, which starts the system delete screen for
 * that package. The second test puts an APK in Downloads and checks that its dialog shows the
 * version the package manager reports. Shared manager singletons are reset before each test.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.appmanage.AppManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    @Before
    fun setUp() = resetManagers()

    private fun launch() = Robolectric.buildActivity(AppManageActivity::class.java, Intent(app, AppManageActivity::class.java)).setup().get()

    @Test
    fun picksAnAppNewestFirstAndUninstallsItAfterTheConfirmPanel() {
        // Only the old app gets a source APK, 2048 bytes long, so it is the only one with a size:
        // 2048 / 1024 = 2.0KB.
        install("com.example.old", 1000, File.createTempFile("old", ".apk").apply { writeBytes(ByteArray(2048)) })
        install("com.example.new", 2000)
        val manager = launch()
        waitUntil { manager.adapter.data.size == 2 }
        // Sorted by firstInstallTime, descending: 2000 before 1000.
        assertEquals(listOf("com.example.new", "com.example.old"), manager.adapter.data.map { it.packageName })
        // The size is cached in the background, so the test waits for it before selecting;
        // otherwise the confirm title would lack the total.
        waitUntil { AppInfoRepository.packageCache.containsKey("com.example.old") }

        (manager.findViewById<RecyclerView>(R.id.rv_apps).getChildAt(1) as CheckBox).performClick()
        // After the sort, row 1 is the old app.
        assertTrue(manager.adapter.data[1].isSelect)
        manager.findViewById<View>(R.id.btn_uninstall).performClick()

        assertEquals("Uninstall, total 2.0KB", manager.findViewById<TextView>(R.id.tv_confirm_title).text)
        val panel = manager.findViewById<ViewGroup>(R.id.ll_panel)
        // With one app selected, only the panel's first row is shown.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(panel.visibility, panel.getChildAt(1).visibility))
        assertEquals("2.0KB", panel.getChildAt(0).findViewById<TextView>(R.id.item_size).text)
        // The confirm list stays hidden when the panel rows are enough for the selection.
        assertEquals(View.GONE, manager.findViewById<View>(R.id.rv_confirm_apps).visibility)

        manager.findViewById<View>(R.id.btn_confirm_uninstall).performClick()
        // The delete intent is started asynchronously, so the looper must run first.
        waitUntil { shadowOf(manager).peekNextStartedActivity() != null }
        val uninstall = shadowOf(manager).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.old", uninstall.dataString)
    }

    @Test
    fun apkDialogShowsTheVersionOfTheApkInDownload() {
        val apk = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }, "game.apk")
        apk.writeBytes(ByteArray(16))
        // The shadow package manager answers this path with the given info, since 16 zero bytes
        // are not a parsable archive.
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.path, PackageInfo().apply {
            packageName = "com.example.game"; versionName = "2.5"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        })
        val manager = launch()

        manager.findViewById<ViewGroup>(R.id.ll_apks).getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as ApkInfoDialog

        assertEquals("Game", dialog.nameView.text)
        // The dialog puts the version, prefixed with "Version: ", into its path view.
        assertEquals("Version: 2.5", dialog.pathView.text)
    }
}
