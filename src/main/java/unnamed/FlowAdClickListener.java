/*
 * Click listener for the boost result fragment. It records an analytics event, then starts an
 * activity chosen by intent action, adding FLAG_ACTIVITY_NEW_TASK and using request code 0. The
 * click is then reported to the Sensors auto-track helper.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class FlowAdClickListener implements View.OnClickListener {
    public final BoostResultFlowAdFragment fragment;

    public FlowAdClickListener(BoostResultFlowAdFragment boostResultFlowAdFragment) {
        this.fragment = boostResultFlowAdFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment boostResultFlowAdFragment = this.fragment;
        Objects.requireNonNull(boostResultFlowAdFragment);
        AnalyticsTracker.trackEvent(StringUtil.getString(""),
                StringUtil.getString(""));
        Intent intent = new Intent(StringUtil.getString(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity handles the action, or the launch fails, the exception is printed and the
        // click does not crash the fragment.
        try {
            boostResultFlowAdFragment.startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached whether or not the launch succeeded, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
