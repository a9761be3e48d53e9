/*
 * Tests the scheduled pieces: TimedLogUploader running the tasks in TaskRegistry on a Timer or on
 * alarms, a TickingCountdown whose paused time does not count, the later toggle refresh of
 * DelayedStartTask, and ToastThread showing a toast. Main-looper time is advanced by hand through
 * the shadow looper, while work on other threads is awaited with awaitMain. stop removes the
 * test's task and cancels the timer and the alarm scheduler so that no run leaks into another
 * test.
 */
package unnamed

import android.app.AlarmManager
import android.os.Looper
import android.widget.Toast
import com.tool.shortcut.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class TimersTest {
    /**
     * Counts task runs, atomically because the task may run on the Timer's thread.
     */
    private val runs = AtomicInteger()
    private val task = ScanTask { runs.incrementAndGet() }

    /**
     * Waits until at least n runs have happened and returns the count, so a result above n shows
     * extra runs.
     */
    private fun awaitRuns(n: Int): Int {
        awaitMain { runs.get() >= n }
        return runs.get()
    }

    @After
    fun stop() {
        TaskRegistry.getInstance().tasks.remove(task)
        TimedLogUploader.timer?.cancel()
        TimedLogUploader.alarmScheduler = null
    }

    @Test
    fun timedReportRunsTheRegisteredChecksOnItsTimer() {
        TaskRegistry.getInstance().tasks.add(task)
        // Android 12+ with target 34: a Timer that reports every 25 minutes.
        TimedLogUploader.scheduleUpload(0)
        assertEquals(1, awaitRuns(1))
    }

    @Test
    fun timedReportRunsWhenItsAlarmFires() {
        TaskRegistry.getInstance().tasks.add(task)
        // Target 30 makes the uploader use alarms instead of the Timer.
        app.applicationInfo.targetSdkVersion = 30
        val alarms = app.getSystemService(AlarmManager::class.java)
        // The scheduler AlarmRegistry would make under its (hidden) name, with the alarm service it looks up by a hidden name.
        TimedLogUploader.alarmScheduler = AlarmScheduler(app, app.packageName + AlarmRegistry.separator + "log").apply { alarmManager = alarms }
        // Each scheduled alarm must fall within 25 minutes from now, and firing it runs the tasks
        // and leaves a next alarm, so two rounds give two runs.
        TimedLogUploader.scheduleUpload(1000)
        val shadow = shadowOf(alarms)
        repeat(2) {
            val alarm = shadow.peekNextScheduledAlarm()!!
            assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 0..25 * 60 * 1000L)
            shadow.fireAlarm(alarm)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, awaitRuns(2))
    }

    @Test
    fun countdownTicksEachRoundAndAPauseIsNotCountedAsRunTime() {
        val ticks = mutableListOf<Int>()
        val countdown = object : TickingCountdown(100, 1000) {
            override fun onTick(tick: Int) {
                ticks.add(tick)
            }
        }
        // With two rounds left, each tick reports the count still remaining, 1 and then 0, after
        // which the countdown stops.
        countdown.remainingCount = 2
        val main = shadowOf(Looper.getMainLooper())
        countdown.start()
        main.idleFor(Duration.ofMillis(600))
        // Stopping after 600 ms keeps that elapsed time, and neither the five idle seconds nor the
        // second stop change it.
        countdown.stop()
        main.idleFor(Duration.ofSeconds(5))
        countdown.stop()
        countdown.start()
        // After 300 more ms only 900 ms have run, so no tick has come yet, and the next 100 ms
        // reach 1000 and tick 1.
        main.idleFor(Duration.ofMillis(300))
        assertEquals(emptyList<Int>(), ticks)
        main.idleFor(Duration.ofMillis(100))
        assertEquals(listOf(1), ticks)
        main.idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(1, 0), ticks)
        assertFalse(countdown.running)
    }

    @Test
    fun delayedStartClosesTheTipsAndRefreshesTheTogglesLater() {
        ToggleManager.enabled = true
        ToggleManager.toggleTipsOpen = true
        ToggleManager.instance.refreshedAt = 0
        // Running the task closes the toggle tips at once and posts the refresh 30 seconds later:
        // at 29 s refreshedAt is still 0, and at 30 s it is set.
        DelayedStartTask.INSTANCE.run()
        assertFalse(ToggleManager.toggleTipsOpen)
        val main = shadowOf(Looper.getMainLooper())
        main.idleFor(Duration.ofSeconds(29))
        assertEquals(0L, ToggleManager.instance.refreshedAt)
        main.idleFor(Duration.ofSeconds(1))
        assertTrue(ToggleManager.instance.refreshedAt > 0)
    }

    @Test
    fun toastThreadShowsTheToastItsPrefsName() {
        // Stores the string resource id in prefs for the toast thread to read back.
        PrefsUtil.putInt("", R.string.push_close)
        // Marking the thread as a daemon keeps it from holding the JVM open, and awaitMain then
        // waits for the toast it posts.
        ToastThread(ToastHost(app)).apply { isDaemon = true }.start()
        awaitMain { ShadowToast.shownToastCount() > 0 }
        assertEquals(app.getString(R.string.push_close), ShadowToast.getTextOfLatestToast())
        // The toast is shown with the long duration.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
