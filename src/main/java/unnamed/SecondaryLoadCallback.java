/*
 * Reuses PrimaryLoadCallback's loading flow unchanged and overrides only handler(), so that same
 * flow drives the view model's secondaryAdHandler instead.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.tool.shortcut.vm.HomeShortcutViewModel;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/** The shortcut page's second ad, handled as the first. */
public final class SecondaryLoadCallback extends PrimaryLoadCallback {
    public SecondaryLoadCallback(ViewGroup group, HomeShortcutViewModel model, Activity activity) {
        super(group, model, activity);
    }

    @Override
    protected XYAdHandler handler() {
        return model.secondaryAdHandler;
    }
}
