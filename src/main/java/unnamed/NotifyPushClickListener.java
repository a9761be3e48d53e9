package unnamed;

import android.os.Build;
import android.view.View;

import com.elravo.pushactivity.NotifyTopPushActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyPushClickListener implements View.OnClickListener {

    public final NotifyTopPushActivity activity;
    public final String message;
    public final String subtitle;

    @Override
    public final void onClick(View view) {
        NotifyTopPushActivity notifyTopPushActivity = this.activity;
        String str = this.message;
        Intrinsics.checkNotNullParameter(notifyTopPushActivity, StringDecoder.decode(""));
        notifyTopPushActivity.openTargetActivity(str);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public NotifyPushClickListener(NotifyTopPushActivity notifyTopPushActivity, String str, String str2) {
        this.activity = notifyTopPushActivity;
        this.message = str;
        this.subtitle = str2;
    }
}
