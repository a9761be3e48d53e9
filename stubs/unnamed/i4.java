// Stand-in for Glide's RequestManager under its obfuscated name: hands out the app's typed request builders over the real one.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public final class i4 {
    public final d4 glide;
    public final RequestManager manager;
    public final Context context;

    public i4(d4 glide, RequestManager manager, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.context = context;
    }

    /** load(String), as a Drawable */
    @SuppressWarnings("unchecked")
    public h4<Drawable> o00oo0O(String string) {
        return new GlideRequestBuilder<>(glide, this, Drawable.class, context).oOO000OO(string);
    }
}
