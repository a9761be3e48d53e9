package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tool.shortcut.vm.HomeShortcutViewModel;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * The shortcut page's first ad: shown in its container once loaded; when it is shown the page's
 * status is reset, and when it closes or fails its container is hidden and the page stops waiting for it.
 */
public class PrimaryLoadCallback extends AdListener {
    public final ViewGroup group;
    public final HomeShortcutViewModel model;
    public final Activity activity;

    public PrimaryLoadCallback(ViewGroup group, HomeShortcutViewModel model, Activity activity) {
        this.group = group;
        this.model = model;
        this.activity = activity;
    }

    protected XYAdHandler handler() {
        return HomeShortcutViewModel.primaryAdHandlerOf(model);
    }

    @Override
    public void onAdLoaded() {
        XYAdHandler handler = handler();
        if (handler != null) {
            group.setVisibility(View.VISIBLE);
            handler.Oooo(activity);
        }
    }

    @Override
    public void onAdShown() {
        HomeShortcutViewModel.resetStatus(model);
    }

    @Override
    public void onAdFailed(String msg) {
        HomeShortcutViewModel.hideGroupAndRetry(model, group);
    }

    @Override
    public void onAdClosed() {
        HomeShortcutViewModel.hideGroupAndRetry(model, group);
    }
}
