/*
 * The slide view calls this when the banner is slid off screen, and it ends the whole banner
 * activity rather than just hiding the view.
 */
package unnamed;

import com.elravo.pushactivity.NotifyTopPushActivity;
import com.elravo.pushactivity.view.UnderUpSlideView;

/** Closes the push banner when it is slid out. */
public final class SlideOutCloseListener implements UnderUpSlideView.OnSlideListener {
    public final NotifyTopPushActivity activity;

    public SlideOutCloseListener(NotifyTopPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlideOut() {
        activity.finish();
    }
}
