// Stand-in for Glide's BitmapTransformation as the app's copy of its transformations extends it.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class TransformBase implements Transformation<Bitmap> {
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
