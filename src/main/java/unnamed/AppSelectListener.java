/*
 * Copies a checkbox's checked state into the app info object stored in the checkbox's tag, then
 * reports the click to the auto-track helper.
 */
package unnamed;

import android.os.Build;
import android.widget.CompoundButton;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AppSelectListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The listener keeps no state, so one shared instance can serve every checkbox.
     */
    public static final AppSelectListener INSTANCE = new AppSelectListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object tag = compoundButton.getTag();
        // When the tag is missing or is not an AppInfoBean, no data changes, but the click is
        // still tracked.
        if (tag != null && (tag instanceof AppInfoBean)) {
            ((AppInfoBean) tag).setSelect(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
