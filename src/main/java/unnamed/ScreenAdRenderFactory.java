/*
 * Single shared factory whose render for every template id is a bare FrameLayout.
 * getNativeAdRender builds a new one, adds it to the given container filling both directions and
 * returns it. The template id and ad object are not consulted, and each call adds one more child
 * to the container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiang.yun.component.views.style.INativeAdRender;
import com.xiang.yun.component.views.style.INativeAdRenderFactory;

/** Draws the web page's back-key ad full size in its container. */
public final class ScreenAdRenderFactory implements INativeAdRenderFactory {
    public static final ScreenAdRenderFactory INSTANCE = new ScreenAdRenderFactory();

    @Override
    public INativeAdRender getNativeAdRender(int templateId, Context context, ViewGroup container, AdObject adObject) {
        Render render = new Render(context);
        container.addView(render, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return render;
    }

    static final class Render extends FrameLayout implements INativeAdRender {
        Render(Context context) {
            super(context);
        }
    }
}
