/*
 * Implements a Kotlin one-argument function as a callback that hides the owner's web view by
 * setting it to GONE. invoke always returns null.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.lorvaria.cleaner.module.web.CommonWebViewActivity;
import kotlin.jvm.functions.Function1;

public final  class HideWebViewAction implements Function1<Object, Object> {
    public final  WebViewHost owner;

    @Override
    public  final  Object invoke(final  Object p1) {
        // The cast throws ClassCastException for an argument that is neither a Boolean nor null.
        final  Boolean it = (Boolean) p1;
        // Reads the owner's container field at call time, so the view hidden is whichever web view
        // that container holds when invoke runs.
        CommonWebViewActivity.getWebView(this.owner.container).setVisibility(View.GONE);

        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return null;
    }

    public  HideWebViewAction(final WebViewHost owner) {
        this.owner = owner;
    }
}
