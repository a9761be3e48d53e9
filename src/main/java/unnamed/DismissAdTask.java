/*
 * Hides the ad tip view it was built with when run; GONE also frees the space the view took in its
 * layout.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.view.AdTipView;

/** Hides the result page's ad box. */
public final class DismissAdTask implements Runnable {
    public final AdTipView tipView;

    public DismissAdTask(AdTipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void run() {
        tipView.setVisibility(View.GONE);
    }
}
