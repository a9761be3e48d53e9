/*
 * Links the slide view's open callback to the banner activity: a tap only hands the stored target
 * name to openTargetActivity, and the ad source is kept as given.
 */
package unnamed;

import com.elravo.pushactivity.NotifyTopPushActivity;
import com.elravo.pushactivity.view.UnderUpSlideView;

/** Opens the push's target when the slidable banner is tapped. */
public final class SlideOpenListener implements UnderUpSlideView.OnOpenListener {
    public final NotifyTopPushActivity activity;
    public final String targetActivity;
    public final String adSource;

    public SlideOpenListener(NotifyTopPushActivity activity, String targetActivity, String adSource) {
        this.activity = activity;
        this.targetActivity = targetActivity;
        this.adSource = adSource;
    }

    @Override
    public void onOpen() {
        // Only forwards the target; unlike the slide-out listener, this callback does not finish
        // the activity itself.
        activity.openTargetActivity(targetActivity);
    }
}
