// Stand-in for Glide's BitmapPool as the app's copy of its transformations names it: hands on to a real Glide pool.
package unnamed;

import android.graphics.Bitmap;

public class BitmapPool {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

    public BitmapPool(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap get(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    public void put(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
