/*
 * Runnable that holds one AdTipView and, when run, removes it from its parent if that parent is a
 * ViewGroup; otherwise it does nothing.
 */
package unnamed;

import android.view.ViewGroup;

import com.lorvaria.cleaner.view.AdTipView;

/** Takes the result page's ad box off the page. */
public final class RemoveAdTask implements Runnable {
    public final AdTipView tipView;

    public RemoveAdTask(AdTipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void run() {
        if (tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
    }
}
