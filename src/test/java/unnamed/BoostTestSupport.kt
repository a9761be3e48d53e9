/*
 * Helpers shared by the boost and app-manager tests. They provide the Robolectric application and
 * a shadow of its activity manager, a main-looper Handler that keeps copies of what it receives, a
 * wait loop that advances the main looper, fake package installs, and a reset of the singleton
 * managers.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

val app: Application get() = RuntimeEnvironment.getApplication()
/**
 * The shadow records the package passed to killBackgroundProcesses and lets tests set the memory
 * info.
 */
val activityManager get() = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)

/** Records the messages a manager sends its listeners. */
class Recorder : Handler(Looper.getMainLooper()) {
    val messages = CopyOnWriteArrayList<Message>()
    // The message is copied because the looper recycles the original after handleMessage returns.
    override fun handleMessage(message: Message) { messages += Message.obtain(message) }
    fun whats() = messages.map { it.what }
    // Throws if no message with that code was received.
    fun last(what: Int) = messages.last { it.what == what }
}

/** Lets the main looper and the clock run until the condition holds (worker threads do their part meanwhile). */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Fails with an IllegalStateException after 10 s.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round moves the main looper's clock 50 ms, so delayed posts also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/**
 * Install time defaults to 0; without an APK, sourceDir stays null; the label is the package name
 * itself.
 */
fun install(pkg: String, installTime: Long = 0, apk: File? = null) =
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg; firstInstallTime = installTime
        applicationInfo = ApplicationInfo().apply { packageName = pkg; sourceDir = apk?.path; nonLocalizedLabel = pkg }
    })

fun boostApp(pkg: String) = BoostAppInfo().apply { packageName = pkg }

/** Each test starts with new managers (they are app-wide singletons). */
fun resetManagers() {
    // Clearing the instances makes the next getInstance build a fresh manager.
    BoostManager.instance = null
    AppInfoRepository.instance = null
}
