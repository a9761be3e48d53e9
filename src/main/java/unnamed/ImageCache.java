package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/** App icons as bitmaps, by the app's icon URI (see UriSchemeUtils), kept once loaded. */
public class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();
    private final LruCache<String, Bitmap> cache = new LruCache<>(64);

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /** The icon of the app the URI names, or null when there is no such app. */
    public Bitmap loadBitmap(String uri) {
        String packageName = uri == null ? null : UriSchemeUtils.stripPrefix(uri);
        if (packageName == null) {
            return null;
        }
        Bitmap bitmap = cache.get(uri);
        if (bitmap == null) {
            try {
                Drawable icon = AppStats.getContext().getPackageManager().getApplicationIcon(packageName);
                bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);
                cache.put(uri, bitmap);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return bitmap;
    }
}
