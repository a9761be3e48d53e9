// Stand-in for Glide's RequestManager in the app's obfuscated copy of Glide: hands out the app's typed request builders over
// the real one.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public final class RequestManagerCopy {
    public final GlideCopy glide;
    public final RequestManager manager;
    public final Context context;

    public RequestManagerCopy(GlideCopy glide, RequestManager manager, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.context = context;
    }

    /** load(String), as a Drawable */
    @SuppressWarnings("unchecked")
    public RequestBuilderCopy<Drawable> load(String string) {
        return new GlideRequestBuilder<>(glide, this, Drawable.class, context).load(string);
    }
}
