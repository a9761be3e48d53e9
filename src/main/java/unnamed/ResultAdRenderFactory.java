/*
 * Supplies native ad renders. Each request builds a new ResultAdStyle on the given context and
 * container; the template id and the ad object are not used.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.module.home.resultpage.view.ResultAdStyle;
import com.xiang.yun.component.views.style.INativeAdRender;
import com.xiang.yun.component.views.style.INativeAdRenderFactory;

public final class ResultAdRenderFactory implements INativeAdRenderFactory {
    public static final ResultAdRenderFactory instance = new ResultAdRenderFactory();

    @Override
    public final INativeAdRender getNativeAdRender(int templateId, Context context, ViewGroup container, AdObject adObject) {
        String title = NewResultPageActivity.TITLE;
        // A new render is made on every call, so renders are never shared between containers.
        ResultAdStyle style = new ResultAdStyle(context, container);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return style;
    }
}
