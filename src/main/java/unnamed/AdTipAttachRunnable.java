/*
 * Runs on a view's queue to put a ScanAdTipView into a container ViewGroup under a string tag. Any
 * other view found by that tag is removed first, so the container ends up with this tip view under
 * the tag. The tip is detached from any earlier parent, added with the given layout params, and
 * raised above its siblings. The four fields are captured at construction and only read in run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.image.scanner.view.ScanAdTipView;
import kotlin.jvm.internal.Intrinsics;

public final class AdTipAttachRunnable implements Runnable {
    public final View container;
    public final String tag;
    public final ScanAdTipView tipView;
    public final ViewGroup.LayoutParams layoutParams;

    public AdTipAttachRunnable(View container, String tag, ScanAdTipView tipView, ViewGroup.LayoutParams layoutParams) {
        this.container = container;
        this.tag = tag;
        this.tipView = tipView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        View view = this.container;
        String tag = this.tag;
        FrameLayout frameLayout = this.tipView;
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        int i = ScanAdTipView.VISIBLE_FLAG;
        Intrinsics.checkNotNullParameter(frameLayout, "this$0");
        // findViewWithTag searches the container and its descendants, and the result is cast to
        // ScanAdTipView, so a differently typed view with the same tag throws ClassCastException.
        ScanAdTipView viewByTag = (ScanAdTipView) view.findViewWithTag(tag);
        if (viewByTag != null) {
            // The same instance is already attached, so removing and re-adding it would only cause
            // a needless relayout.
            if (viewByTag == frameLayout) {
                return;
            }
            ((ViewGroup) view).removeView(viewByTag);
        }
        frameLayout.setTag(tag);
        // A view that still has a parent makes addView throw IllegalStateException, so it is
        // detached from whichever ViewGroup holds it now.
        ViewParent parent = frameLayout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(frameLayout);
        }
        // A failed add is swallowed, and bringToFront below still runs on the detached view.
        try {
            ((ViewGroup) view).addView(frameLayout, layoutParams);
        } catch (Exception ignored) {
        }
        frameLayout.bringToFront();
    }
}
