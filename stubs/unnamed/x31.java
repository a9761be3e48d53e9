// Stand-in for the app's renamed copy of Universal-Image-Loader's ImageLoader: shows local image files in views.
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class x31 {
    private static volatile x31 instance;

    public final ImageLoadEngine engine = new ImageLoadEngine();

    /** The one loader. */
    public static x31 oO00ooO0() {
        if (instance == null) {
            synchronized (x31.class) {
                if (instance == null) {
                    instance = new x31();
                }
            }
        }
        return instance;
    }

    /** Shows the image at the path (or file:// uri) in the view: from memory if cached there, else decoded off the main thread. */
    public void o0OO000O(String uri, ImageView imageView, w31 options) {
        Bitmap cached = options.spec.ooOOOoOo ? engine.memoryCache.get(uri) : null;
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        if (options.spec.O00O00O != 0) {
            imageView.setImageResource(options.spec.O00O00O);
        }
        engine.submit(new LoadAndDisplayImageTask(engine, uri, imageView, options));
    }
}
