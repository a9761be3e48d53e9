// Stand-in for the app's renamed copy of Universal-Image-Loader's ImageLoader: shows local image files in views.
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class UilImageLoader {
    private static volatile UilImageLoader instance;

    public final ImageLoadEngine engine = new ImageLoadEngine();

    /** The one loader. */
    public static UilImageLoader getInstance() {
        if (instance == null) {
            synchronized (UilImageLoader.class) {
                if (instance == null) {
                    instance = new UilImageLoader();
                }
            }
        }
        return instance;
    }

    /** Shows the image at the path (or file:// uri) in the view: from memory if cached there, else decoded off the main thread. */
    public void displayImage(String uri, ImageView imageView, UilDisplayImageOptions options) {
        Bitmap cached = options.spec.cacheInMemory ? engine.memoryCache.get(uri) : null;
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        if (options.spec.imageResOnLoading != 0) {
            imageView.setImageResource(options.spec.imageResOnLoading);
        }
        engine.submit(new LoadAndDisplayImageTask(engine, uri, imageView, options));
    }
}
