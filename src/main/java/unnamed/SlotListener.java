package unnamed;

import com.tool.shortcut.vm.HomeShortcutViewModel;

/** Ends the shortcut page's ad loading once its slot ad is done with (closed or not filled). */
public final class SlotListener {
    public final HomeShortcutViewModel model;

    public SlotListener(HomeShortcutViewModel model) {
        this.model = model;
    }

    public void onSlotDone() {
        model.finishAdLoading();
    }
}
