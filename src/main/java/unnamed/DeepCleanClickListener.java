/*
 * Runs the result view's click callback, if one is set, then reports the click to the auto-track
 * helper.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.boost.view.DeepCleanResultView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeepCleanClickListener implements View.OnClickListener {
    public final DeepCleanResultView view;

    public DeepCleanClickListener(DeepCleanResultView deepCleanResultView) {
        this.view = deepCleanResultView;
    }

    @Override
    public final void onClick(View view) {
        DeepCleanResultView resultView = this.view;
        // Fails fast with a Kotlin null-parameter exception if the listener was built with a null
        // view.
        Intrinsics.checkNotNullParameter(resultView, StringDecoder.decode(""));
        // The callback is read at click time, so one assigned after the listener was attached is
        // still used; when it is null, nothing runs, but the click is still tracked.
        Function0<Unit> clickCallback = resultView.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
