/*
 * Handles a click on the boost button of the CPU cooler screen. When the adapter holds at least
 * one app, it stamps the start time on the shared BoostManager, sends the app list as a message,
 * and posts a BoostRunnable 500 ms later. It then saves the boost time in preferences, starts the
 * next screen, refreshes the manager and the notification, and finishes the activity. With no
 * adapter it only tracks the click, and with an empty or null list it shows a toast instead.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.CPUCoolerActivity;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class BoostButtonListener implements View.OnClickListener {
    public final CPUCoolerActivity activity;

    @Override
    public final void onClick(View view) {
        CPUCoolerActivity activity = this.activity;
        Objects.requireNonNull(activity);
        AnalyticsTracker.track(StringUtil.decode(""), activity.entrance);
        // Without an adapter there is no app list to read, so the click is only tracked.
        if (activity.adapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            Context applicationContext = activity.getApplicationContext();
            ArrayList<BoostAppInfo> result = activity.adapter.getDatas();
            // Only a non-empty list starts a boost; a null or empty list falls through to the
            // good-condition toast.
            if (result != null && !result.isEmpty()) {
                BoostManager manager = activity.boostManager;
                Objects.requireNonNull(manager);
                // The start time is set on the manager before any message or runnable is queued,
                // so anything those read already sees it.
                manager.boostStartTime = System.currentTimeMillis();
                long currentTimeMillis = System.currentTimeMillis();
                long sdkInt = Build.VERSION.SDK_INT;
                if (currentTimeMillis < sdkInt) {
                    System.out.println("i am a java");
                }
                // The message carries the selected list as obj, with what set to 30200 and arg1
                // set to 2.
                Message message = new Message();
                message.what = 30200;
                message.obj = result;
                message.arg1 = 2;
                manager.sendMessage(message);
                // The stopped flag is cleared before the runnable is created and posted.
                manager.stopped = false;
                BoostRunnable boostRunnable = new BoostRunnable(manager, result, false);
                Handler handler = manager.handler;
                // If the manager has no handler, the runnable is never posted, but the rest of the
                // click still runs.
                if (handler != null) {
                    handler.postDelayed(boostRunnable, 500L);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                        System.out.println("code to eat roast chicken");
                    }
                } else if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                long boostTime = System.currentTimeMillis();
                Utils.getApp();
                // A fresh timestamp, taken after the work was queued, is stored under
                // key_boost_pre_cpu_time.
                PrefsUtil.putLong("key_boost_pre_cpu_time", boostTime);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
                ArrayList<String> names = new ArrayList<>();
                names.add(StringUtil.decode(""));
                // The name list holds a single decoded entry and is passed with the activity's
                // launch source.
                BoostStarter.start(activity, names, activity.launchSource);
                BoostManager.getInstance(activity.getApplicationContext()).update();
                NotificationHelper.refresh(activity.getApplicationContext(), 1);
                // The activity finishes only after the next screen has been started and the
                // refreshes are done.
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else {
                Toast.makeText(applicationContext, R.string.boost_good_condition_tips, Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
    public BoostButtonListener(CPUCoolerActivity activity) {
        this.activity = activity;
    }
}
