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

    public AdTipAttachRunnable(View view, String str, ScanAdTipView scanAdTipView, ViewGroup.LayoutParams layoutParams) {
        this.container = view;
        this.tag = str;
        this.tipView = scanAdTipView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        View view = this.container;
        String str = this.tag;
        FrameLayout frameLayout = this.tipView;
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        int i = ScanAdTipView.VISIBLE_FLAG;
        Intrinsics.checkNotNull(frameLayout, "this$0");
        ScanAdTipView viewByTag = (ScanAdTipView) view.findViewWithTag(str);
        if (viewByTag != null) {
            if (viewByTag == frameLayout) {
                return;
            }
            ((ViewGroup) view).removeView(viewByTag);
        }
        frameLayout.setTag(str);
        ViewParent parent = frameLayout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(frameLayout);
        }
        try {
            ((ViewGroup) view).addView(frameLayout, layoutParams);
        } catch (Exception ignored) {
        }
        frameLayout.bringToFront();
    }
}
