/*
 * Dismisses the error dialog it was built with, then reports the click to the auto-track helper.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.image.scanner.dialog.MeasureErrorDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final MeasureErrorDialog dialog;

    public DismissClickListener(MeasureErrorDialog measureErrorDialog) {
        this.dialog = measureErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog measureErrorDialog = this.dialog;
        // A listener built with a null dialog throws a Kotlin null-parameter exception here,
        // before dismiss is tried.
        Intrinsics.checkNotNullParameter(measureErrorDialog, "this$0");
        measureErrorDialog.dismiss();
        // Tracking comes after dismiss, so the click is recorded even though the dialog is already
        // closing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
