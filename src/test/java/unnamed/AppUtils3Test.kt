/*
 * Exercises the AppUtils3 helpers under Robolectric, one area per test. The areas are main-looper
 * posting and cancelling, the serial task queue and background pool, an app coroutine scope,
 * permission and settings-intent checks, recursive file sizes and size formatting, APK info, and
 * conversion of processes and packages into list entries. They also cover URL routing to
 * activities, status-bar and text styling, and preference, JSON and random-split helpers. Timing
 * tests advance the shadow main looper's clock instead of sleeping. File tests write into a temp
 * directory made per test instance.
 */
package unnamed

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppUtils3Test {
    private val tmp = Files.createTempDirectory("helpers").toFile()

    @Test
    fun mainThreadHelpersPostRunAndCancel() {
        val ran = mutableListOf<String>()
        AppUtils3.runOnMainThread { ran += "posted" }
        // With false as the second argument, the block runs at once on the calling main thread.
        AppUtils3.runOnMainThreadOrPost({ ran += "inline" }, false)
        assertEquals(listOf("inline"), ran) // runOnMainThread posts even from the main thread
        // Idling runs the block that runOnMainThread queued.
        shadowOf(Looper.getMainLooper()).idle()
        val cancelled = Runnable { ran += "cancelled" }
        AppUtils3.postDelayedToMain({ ran += "later" }, 1000)
        AppUtils3.postDelayedToMain(cancelled, 1000)
        // Removing the runnable before it is due drops it, so "cancelled" never appears.
        AppUtils3.removeMainCallback(cancelled)
        // 999 ms is 1 ms short of the 1000 ms delay, so "later" has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertEquals(listOf("inline", "posted"), ran)
        // The final millisecond reaches the delay and "later" runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("inline", "posted", "later"), ran)
    }

    @Test
    fun backgroundHelpersRunOffTheMainThread() {
        val queue = mutableListOf<String>()
        var poolThread: Thread? = null
        val done = CountDownLatch(3)
        // The queue uses one thread named TaskRunner and runs tasks in the order they were
        // submitted.
        AppUtils3.runInTaskQueue { queue += "1:" + Thread.currentThread().name; done.countDown() }
        AppUtils3.runInTaskQueue { queue += "2:" + Thread.currentThread().name; done.countDown() }
        AppUtils3.executeOnBackground { poolThread = Thread.currentThread(); done.countDown() }
        // The latch counts all three tasks, so the lists are read only after every task has
        // finished.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("1:TaskRunner", "2:TaskRunner"), queue)
        // executeOnBackground runs on a pool thread, not on the main looper's thread.
        assertNotEquals(Looper.getMainLooper().thread, poolThread)
    }

    @Test
    fun appScopeOutlivesAFailedChild() = runBlocking {
        val scope = AppUtils3.createAppScope(app)
        // The handler swallows the failure; the scope stays active and still runs new work, so a
        // child's failure does not cancel it.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) { throw IllegalStateException() }.join()
        assertTrue(scope.isActive)
        assertEquals(42, scope.async { 42 }.await())
    }

    @Test
    fun permissionChecksFollowGrantsAndSettings() {
        val perms = listOf(CAMERA, READ_CONTACTS)
        // hasAllPermissions is true only once every listed permission is granted; one of two is
        // not enough.
        assertFalse(AppUtils3.hasAllPermissions(app, perms))
        shadowOf(app).grantPermissions(CAMERA)
        assertFalse(AppUtils3.hasAllPermissions(app, perms))
        shadowOf(app).grantPermissions(READ_CONTACTS)
        assertTrue(AppUtils3.hasAllPermissions(app, perms))

        // The overlay permission follows the draw-overlays setting, not the granted list.
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(AppUtils3.isPermissionGranted(app, SYSTEM_ALERT_WINDOW))
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(AppUtils3.isPermissionGranted(app, SYSTEM_ALERT_WINDOW))
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(AppUtils3.areNotificationsEnabled(app))
        // This name is answered from the app's notification setting, so disabling notifications
        // makes it false.
        assertFalse(AppUtils3.isPermissionGranted(app, "android.permission.NOTIFICATION_SERVICE"))
    }

    @Test
    fun permanentDenialAndSettingsIntents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A permission that was never granted counts as denied.
        assertTrue(AppUtils3.hasAnyPermissionDenied(activity, listOf(CAMERA)))
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        assertFalse(AppUtils3.isPermissionPermanentlyDenied(activity, CAMERA)) // the user may still be asked
        assertFalse(AppUtils3.isPermissionPermanentlyDenied(activity, SYSTEM_ALERT_WINDOW)) // special: not here

        // The app-details page is addressed by a "package:" URI of this app.
        val details = AppUtils3.getPermissionSettingsIntent(app, listOf(CAMERA))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals(Uri.parse("package:" + app.packageName), details.data)
        // a special permission's own page only when something can open it
        val overlay = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // Nothing resolves the overlay action yet, so the helper falls back to the details page.
        assertEquals(details.action, AppUtils3.getPermissionSettingsIntent(app, listOf(SYSTEM_ALERT_WINDOW)).action)
        // Registering an activity for the overlay action makes that page openable.
        shadowOf(app.packageManager).addResolveInfoForIntent(overlay, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Overlay" }
        })
        assertEquals(overlay.action, AppUtils3.getPermissionSettingsIntent(app, listOf(SYSTEM_ALERT_WINDOW)).action)
    }

    @Test
    fun fileSizesAreSummedAndFormatted() {
        File(tmp, "a").writeBytes(ByteArray(100))
        File(tmp, "sub/deeper").mkdirs()
        File(tmp, "sub/deeper/b").writeBytes(ByteArray(50))
        File(tmp, "sub/c").writeBytes(ByteArray(7))
        // Sizes are summed through subdirectories: 100 + 50 + 7 = 157.
        assertEquals(157L, AppUtils3.getFileSize(tmp.path))
        // A path that does not exist counts as 0 bytes.
        assertEquals(0L, AppUtils3.getFileSize(File(tmp, "missing").path))
        assertEquals("500", AppUtils3.formatFileSize(500).number) // bytes
        // 2047 / 1024 = 1.999, so the whole KB shown is 1.
        assertEquals("1", AppUtils3.formatFileSize(2047).number) // whole KB, rounded down
        // 200 MB plus 5 bytes shows as 200.
        assertEquals("200", AppUtils3.formatFileSize(200L * 1024 * 1024 + 5).number) // whole MB from 100 MB
        val locale = Locale.getDefault()
        try {
            // Setting the locale changes global state, so the finally block restores it for other
            // tests.
            Locale.setDefault(Locale.GERMANY) // a comma for the decimal point
            // 1.239 gives 1.23: the digits past the second decimal are dropped, even under a comma
            // locale.
            assertEquals(1.23, AppUtils3.roundTo2Decimals(1.239), 0.0)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun apkInfoFromTheArchive() {
        // The test expects the archive at target/resources.ap_ to carry this app's own package
        // name.
        val apk = File("target/resources.ap_").copyTo(File(tmp, "app.apk"))
        val info = AppUtils3.getApkInfo(app.packageManager, apk.path)
        assertEquals(apk.path, info.path)
        assertEquals(apk.length(), info.size)
        assertEquals(apk.lastModified(), info.lastModified)
        assertEquals(app.packageName, info.packageInfo.packageName)
        // A missing archive yields null rather than an entry.
        assertNull(AppUtils3.getApkInfo(app.packageManager, File(tmp, "none.apk").path))
        // Deleting an image that does not exist reports false.
        assertFalse(AppUtils3.deleteImageFile(app, File(tmp, "none.jpg").path))
    }

    @Test
    fun processesAndAppsBecomeListEntries() {
        val pkg = app.packageManager.getPackageInfo(app.packageName, 0)
        // toBoostAppInfo copies the package and app names and wraps the process as the entry's
        // only process.
        val process = ProcessBean().apply { pid = 42; appName = "Cleaner"; setPackageInfo(pkg) }
        val boost = AppUtils3.toBoostAppInfo(process)
        assertEquals(app.packageName, boost.packageName)
        assertEquals("Cleaner", boost.appName)
        assertSame(process, boost.processes.single())

        // FLAG_UPDATED_SYSTEM_APP alone is enough for the entry to count as a system app.
        pkg.applicationInfo!!.flags = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
        val info = AppUtils3.buildAppInfo(app.packageManager, pkg)
        assertEquals("Cleaner", info.appName)
        assertTrue(info.isSystemApp)
        assertEquals(app.packageName, info.packageName)
        // Every running process in the list carries a package name.
        assertTrue(AppUtils3.listRunningProcesses().all { it.packageName.isNotEmpty() })
    }

    @Test
    fun urlsOpenTheirRoutedPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An unknown route starts nothing and does not throw.
        AppUtils3.navigateByUrl("/no/such/page", activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The query parameter from=helpers arrives as a string extra of the started activity.
        AppUtils3.navigateByUrl("/app/CleanerADStartActivity?from=helpers", activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CleanerADStartActivity::class.java.name, started.component!!.className)
        assertEquals("helpers", started.getStringExtra("from"))
    }

    @Test
    fun statusBarTextAndBackground() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        AppUtils3.setImmersiveStatusBar(activity, Color.RED) // neither MIUI nor Flyme here: the standard way
        assertEquals(Color.RED, activity.window.statusBarColor)
        // The light-status-bar flag is set, so the status-bar icons are drawn dark.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        // The first child of the content view is set to fit the system windows.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).fitsSystemWindows)

        val text = AppUtils3.buildColoredText("Used 12.5GB, 80%", "#FF0000")
        val starts = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.getSpanStart(it) }
        // One span per character: positions 5 to 9 ("12.5G") and 13 to 15 ("80%") are colored; the
        // words, "B", the comma and the spaces are not.
        assertEquals(listOf(5, 6, 7, 8, 9, 13, 14, 15), starts.sorted())

        val label = TextView(activity)
        AppUtils3.setDinTypeface(label)
        // The label's typeface differs from that of a fresh TextView.
        assertNotEquals(TextView(activity).typeface, label.typeface)
        val card = View(activity).apply { layoutParams = ViewGroup.MarginLayoutParams(10, 10) }
        // The card has MarginLayoutParams, and afterwards its background is a GradientDrawable.
        AppUtils3.setDefaultShapeBackground(card, 0, 0f, 0f, 1)
        assertTrue(card.background is GradientDrawable)
    }

    @Test
    fun prefsJsonAndRandomSplits() {
        // The value lands in the same store that PrefsTable and readPrefInt read.
        AppUtils3.putIntPref(app, "helpers_count", 7)
        assertEquals(7, PrefsTable("any").getInt("helpers_count", 0))
        assertEquals(7, AppUtils3.readPrefInt("helpers_count", 0))

        // The JSON array is read into Item objects by class.
        val items: List<Item> = AppUtils3.fromJsonList("""[{"name":"a"},{"name":"b"}]""", Item::class.java)
        assertEquals(listOf("a", "b"), items.map { it.name })
        // Only the field that was set is written.
        assertEquals("""{"name":"c"}""", AppUtils3.toJsonString(Item().apply { name = "c" }))

        // The split share is 30% of totalWeight: 1000 × 0.3 = 300.
        AppUtils3.totalWeight = 1000f
        val splits = AppUtils3.randomFloatSplits(4) // two pairs, each pair sharing 30% / 4 at random
        // Four parts give five values; the checks use only the first four, as two pairs.
        assertEquals(5, splits.size)
        // Each pair shares 300 / 4 = 75.
        assertEquals(75f, splits[0] + splits[1], 0.01f)
        assertEquals(75f, splits[2] + splits[3], 0.01f)
        // The first part stays within [7.5, 45), i.e. 10% to just under 60% of 75.
        assertTrue(splits[0] >= 7.5f && splits[0] < 45f)
        // With three parts, the last value is 300 / 3 = 100.
        assertEquals(100f, AppUtils3.randomFloatSplits(3)[2], 0.01f) // an odd count: the last part is the whole share
        assertTrue(AppUtils3.newArrayList<String>().isEmpty())
    }

    /**
     * Element type for the JSON round trip: a no-argument class with one nullable, mutable name.
     */
    class Item {
        var name: String? = null
    }
}
