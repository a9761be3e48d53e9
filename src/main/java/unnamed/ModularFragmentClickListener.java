/*
 * Forwards each click to the held fragment's handleClick, then reports the clicked view to the
 * analytics autotrack helper.
 */
package unnamed;

import android.view.View;

import com.blizzard.toolmodularui.ModularFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ModularFragmentClickListener implements View.OnClickListener {

    public final ModularFragment fragment;

    @Override
    public final void onClick(View view) {
        ModularFragment modularFragment = this.fragment;
        // A null fragment throws here, before handleClick or the tracking call runs.
        Intrinsics.checkNotNullParameter(modularFragment, StringDecoder.decode(""));
        modularFragment.handleClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ModularFragmentClickListener(ModularFragment modularFragment) {
        this.fragment = modularFragment;
    }
}
