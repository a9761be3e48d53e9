package unnamed;

import android.view.View;

import com.lorvaria.cleaner.web.CleanerCommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The web page's title-bar back button: the same as the back key. */
public final class BackClickListener implements View.OnClickListener {
    public final CleanerCommonWebActivity activity;

    public BackClickListener(CleanerCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
