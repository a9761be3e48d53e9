/*
 * Opens a target activity by name through the held push activity, then reports the click to the
 * analytics autotrack helper. All three values are fixed at construction, and onClick does not
 * read adSource.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.elravo.pushactivity.NotifyTopPushActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyPushClickListener implements View.OnClickListener {

    public final NotifyTopPushActivity activity;
    public final String targetActivity;
    public final String adSource;

    @Override
    public final void onClick(View view) {
        // A null activity throws here, so neither navigation nor tracking happens.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.openTargetActivity(targetActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public NotifyPushClickListener(NotifyTopPushActivity activity, String targetActivity, String adSource) {
        this.activity = activity;
        this.targetActivity = targetActivity;
        this.adSource = adSource;
    }
}
