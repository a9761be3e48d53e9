package unnamed;

import com.tool.shortcut.vm.HomeShortcutViewModel;

/** Stops waiting for the shortcut page's remaining ads (10 s after one failed). */
public final class RetryTask implements Runnable {
    public final HomeShortcutViewModel model;

    public RetryTask(HomeShortcutViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.finishAdLoading();
    }
}
