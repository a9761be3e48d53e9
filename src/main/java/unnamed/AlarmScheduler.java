/*
 * Schedules wake-up alarms through AlarmManager and hands them to callbacks by an integer clock
 * id. scheduleAlarm builds a broadcast PendingIntent carrying the id, arms it, and records an
 * AlarmTask in pendingAlarms. The AlarmReceiver registered in the constructor catches that
 * broadcast, looks the task up by id, re-arms it when it is repeating, and then calls its
 * AlarmCallback. Every task stored by scheduleAlarm is marked repeating, so each alarm keeps
 * firing with the tolerant value as its period.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

// 定时任务调度
public class AlarmScheduler {

    public Context context;
    public AlarmManager alarmManager = null;
    public AlarmReceiver alarmReceiver = null;
    /**
     * Maps each clock id to its task. Scheduling an id again replaces the earlier entry, and the
     * receiver ignores broadcasts whose id has no entry.
     */
    public SparseArray<AlarmTask> pendingAlarms = new SparseArray<>();
    public static final String ALARM_ID_EXTRA = StringUtil.decode("");
    public String alarmAction;

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringUtil.decode(""));
        alarmReceiver = new AlarmReceiver();
        this.alarmAction = action;
        IntentFilter intentFilter = new IntentFilter();
        // The receiver only hears broadcasts with this action, and scheduleAlarm puts the same
        // action on every alarm intent, so alarmAction must be set before the filter is built.
        intentFilter.addAction(alarmAction);
        this.context.registerReceiver(alarmReceiver, intentFilter);
        for(int i = 0; i <10;i++){
        }
    }

    /**
     * 设定定时闹钟事件，实际的事件不准
     *
     * @param clockId           闹铃 Id号
     * @param intervalMilliseconds 需要多少毫秒后执行
     * @param tolerant          alarm时间自动容忍值 毫秒，同时作为重复间隔
     * @param onAlarmListener 闹钟事件回调
     */
    public void scheduleAlarm(int clockId, long intervalMilliseconds, long tolerant,
                              boolean isFix, AlarmCallback onAlarmListener) {
        try {
            Intent alarmIntent = new Intent(alarmAction);
            alarmIntent.putExtra(ALARM_ID_EXTRA, clockId);

            PushAutoTrackHelper.hookIntentGetBroadcast(context, clockId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Using clockId as the request code with FLAG_UPDATE_CURRENT means that scheduling the
            // same id again reuses the matching PendingIntent and updates its extras, so
            // AlarmManager replaces the earlier alarm instead of adding a second one.
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, clockId, alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(alarmPendingIntent, context, clockId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // RTC_WAKEUP takes wall-clock time, so the delay is added to the current time; with
            // intervalMilliseconds 60000 the alarm is due one minute from now.
            long triggerAtMillis = System.currentTimeMillis() + intervalMilliseconds;
            // From API 23 the alarm is exact and allowed in idle mode, and tolerant plays no part
            // in it. Older devices get a window from triggerAtMillis to triggerAtMillis +
            // tolerant, so tolerant 5000 lets the alarm fire up to five seconds late.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmPendingIntent);
            } else {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, tolerant, alarmPendingIntent);
            }
            // This line is reached only if arming did not throw, so a failed schedule leaves no
            // task behind.
            pendingAlarms.put(clockId, new AlarmTask(alarmPendingIntent, onAlarmListener, true, isFix ? 0 : 1, tolerant));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 定时器任务回调接口
     */
    public interface AlarmCallback {
        void onAlarm();
    }

    /**
     * 定时闹钟事件receiver
     */
    public class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // Broadcasts with any other action are ignored. The id extra falls back to -1, which
            // matches no task unless one was scheduled with id -1.
            if (alarmAction.equals(intent.getAction())) {
                int clockId = intent.getIntExtra(StringUtil.decode(""), -1);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // 根据clockId找到对应的任务
                AlarmTask alarmTask = pendingAlarms.get(clockId);
                // A null here means the id was never scheduled or was already removed, so nothing
                // is re-armed or called. On every other path re-arming happens before onAlarm
                // runs.
                if (null != alarmTask) {
                    // 不循环
                    if (!alarmTask.repeating) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        // One-shot tasks are dropped before their callback runs, so a later
                        // broadcast with the same id does nothing.
                        pendingAlarms.remove(clockId);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //重复调用
                        try {
                            for (int i = 0; i < 10; i++) {
                            }
                            // The next fire is measured from now rather than from the previous due
                            // time, so delivery delays add up. With interval 300000, an alarm
                            // delivered 2 s late next fires 302 s after its previous due time. A
                            // failure while re-arming is swallowed, so the callback still runs.
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmTask.interval, alarmTask.intent);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        // Before API 23 the interval is both the delay and the window length, so
                        // an interval of 60000 lets the next fire land between one and two minutes
                        // from now.
                        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmTask.interval, alarmTask.interval, alarmTask.intent);
                    }
                    // 回调
                    alarmTask.listener.onAlarm();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Per-id record that the receiver reads: the PendingIntent it re-arms with, the callback,
     * whether to re-arm, and the period in milliseconds.
     */
    public class AlarmTask {
        public PendingIntent intent;

        public AlarmCallback listener;
        public boolean repeating;
        /**
         * Serves as the re-arm delay and, before API 23, also as the window length.
         */
        public long interval;

        public AlarmTask(PendingIntent intent, AlarmCallback listener, boolean repeating, int rt, long interval) {
            this.intent = intent;
            this.listener = listener;
            this.repeating = repeating;
            this.interval = interval;
        }
    }
}
