/*
 * Holds one drawable, taken either from a ready bitmap or from a resource looked up through the
 * context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** One icon of the junk-clean result animation. */
public class AnimIcon {
    public final Drawable drawable;

    public AnimIcon(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    public AnimIcon(Context context, int resId) {
        // An unknown resource id makes this throw instead of storing null.
        this.drawable = context.getDrawable(resId);
    }
}
