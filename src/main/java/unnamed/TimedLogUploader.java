/*
 * Sends timestamped log lines and runs a periodic report every 25 minutes. uploadLog sends a line
 * on an IO thread only when the app config exists and is enabled. scheduleUpload logs a line, then
 * uses a java.util.Timer when both the app's target SDK and the device are API 31 or later.
 * Otherwise it uses an alarm scheduler that is looked up once from the AlarmRegistry and kept in a
 * static field. Either way the repeating work is reportAll, which queues every registered scan
 * task, uploads an empty JSON object and logs again.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class TimedLogUploader {
    public static final String tag = StringUtil.text("");
    public static Timer timer = null;
    public static AlarmScheduler alarmScheduler = null;

    /**
     * Builds a new SimpleDateFormat on each call, so the result uses the default locale and time
     * zone.
     */
    public static String currentDateTime() {
        long time = System.currentTimeMillis();
        Date now = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(StringUtil.text(""));
        return formatter.format(now);
    }

    public static void uploadLog(String text) {
        if (AppContext.isDebug()) {
            StringUtil.text("");
        }
        if (AppContext.getConfig() != null && AppContext.getConfig().isEnabled()) {
            LogSender sender = new LogSender(tag);
            ThreadUtils.executeByIo(new LogUploadRunnable(sender, text));
        }
    }

    public static void scheduleUpload(long delay) {
        uploadLog(currentDateTime() + StringUtil.text(""));
        int targetSdk = AppContext.getApplication().getApplicationInfo().targetSdkVersion;
        // Apps targeting Android 12+ on Android 12+ use a timer instead of alarms
        if (targetSdk >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Cancelling the previous timer first keeps repeated calls from leaving two timers
            // that both fire reportAll.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    reportAll();
                }
            }, delay, 25 * 60 * 1000L);
        } else {
            if (alarmScheduler != null) {
                // When a scheduler already exists, any pending alarm under id 4 is removed from
                // both the alarm manager and the scheduler's map before a new alarm is scheduled
                // under the same id.
                AlarmScheduler.AlarmTask task = alarmScheduler.pendingAlarms.get(4);
                if (task != null) {
                    alarmScheduler.alarmManager.cancel(task.intent);
                    alarmScheduler.pendingAlarms.remove(4);
                }
            } else {
                Application application = AppContext.getApplication();
                // The registry is created on first use and kept in its static field. Schedulers
                // are created per name while holding the registry's map lock, so later lookups of
                // the same name get the same scheduler.
                if (AlarmRegistry.instance == null) {
                    AlarmRegistry.instance = new AlarmRegistry(application);
                }
                AlarmRegistry registry = AlarmRegistry.instance;
                String name = StringUtil.text("");
                AlarmScheduler scheduler = null;
                if (!TextUtils.isEmpty(name)) {
                    synchronized (registry.schedulers) {
                        scheduler = registry.schedulers.get(name);
                        if (scheduler == null) {
                            scheduler = new AlarmScheduler(registry.context,
                                    registry.context.getPackageName() + AlarmRegistry.separator + name);
                            registry.schedulers.put(name, scheduler);
                        }
                    }
                }
                alarmScheduler = scheduler;
            }
            alarmScheduler.scheduleAlarm(4, delay, 25 * 60 * 1000L, true,
                    new AlarmScheduler.AlarmCallback() {
                        @Override
                        public void onAlarm() {
                            reportAll();
                        }
                    });
        }
    }

    public static void reportAll() {
        if (AppContext.getApplication() != null) {
            TaskRegistry registry = TaskRegistry.getInstance();
            for (ScanTask task : registry.tasks) {
                BackgroundExecutor.execute(new ScanRunnable(registry, task));
            }
            JSONObject data = new JSONObject();
            IdGenerator.getInstance().upload(StringUtil.text(""), data);
        }
        uploadLog(currentDateTime() + StringUtil.text(""));
    }
}
