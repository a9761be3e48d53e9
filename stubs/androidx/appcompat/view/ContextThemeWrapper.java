// Stand-in for appcompat's ContextThemeWrapper (the real library needs its own resources; Glide builds one for
// placeholders): the framework's ContextThemeWrapper.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
