// Stand-in for Glide's Transformation of bitmaps under its obfuscated name: a real Transformation.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface f5 extends Transformation<Bitmap> {
}
