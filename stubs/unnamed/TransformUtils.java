// Stand-in for the helpers of Glide's TransformationUtils that are private in the real Glide: bitmaps safe to draw
// with alpha, and the lock around drawing on them.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class TransformUtils {
    public static final Lock CANVAS_LOCK = new ReentrantLock();

    private TransformUtils() {
    }

    public static Bitmap.Config alphaSafeConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.RGBA_F16) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /** The bitmap itself when its config keeps alpha, else a copy from the pool in an alpha-safe config. */
    public static Bitmap alphaSafeBitmap(BitmapPool pool, Bitmap bitmap) {
        Bitmap.Config config = alphaSafeConfig(bitmap);
        if (config.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap copy = pool.get(bitmap.getWidth(), bitmap.getHeight(), config);
        CANVAS_LOCK.lock();
        try {
            Canvas canvas = new Canvas(copy);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.setBitmap(null);
        } finally {
            CANVAS_LOCK.unlock();
        }
        return copy;
    }
}
