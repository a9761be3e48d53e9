/*
 * Handles a click on the VIP tips dialog's close control: it dismisses the held dialog, reports a
 * pop_click analytics event carrying the popup title and a close label, then passes the view to
 * the Sensors auto-track helper.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.image.scanner.dialog.ScanVipTipsDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCloseClickListener implements View.OnClickListener {
    public final ScanVipTipsDialog dialog;

    public final String popupTitle;

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        String popupTitle = this.popupTitle;
        int dialogFlag = ScanVipTipsDialog.dialogFlag;
        // Both captured values must be non-null; these checks throw before the dialog is dismissed
        // or anything is tracked.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(popupTitle, "$popupTitle");
        dialog.dismiss();
        EventTracker.track("pop_click", "pop_title", popupTitle, "ck_module", "点击关闭");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PopupCloseClickListener(ScanVipTipsDialog dialog, String popupTitle) {
        this.dialog = dialog;
        this.popupTitle = popupTitle;
    }
}
