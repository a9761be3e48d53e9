/*
 * Glide bitmap transformation that draws the source into a same-sized pooled bitmap through a
 * shader, clipped to a rounded rectangle of the configured radius, so the corners come out
 * transparent. Two instances are equal, hash alike and feed the same cache digest exactly when
 * their radii match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

/**
 * A transformation to round the corners of a bitmap.
 */
public final class RoundedCorners extends TransformBase {

  /**
   * Fixed identity bytes that start the cache digest; updateDigest appends the radius to them, so
   * transformations with different radii produce different cache keys.
   */
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(DigestUpdatable.UTF8_CHARSET);

  public final int roundingRadius;

  /**
   * @param roundingRadius the corner radius, must be greater than 0.
   */
  public RoundedCorners(int roundingRadius) {
    AppConfig.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    this.roundingRadius = roundingRadius;
  }

  @Override
  public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int width,
      int height) {
    int radius = this.roundingRadius;
    AppConfig.checkArgument(radius > 0, "roundingRadius must be greater than 0.");

    // Alpha is required for this transformation.
    Bitmap.Config config = TransformUtils.alphaSafeConfig(toTransform);
    // This may return an alpha-capable copy instead of the input; that copy is handed back to the
    // pool further down.
    Bitmap source = TransformUtils.alphaSafeBitmap(pool, toTransform);
    Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
    result.setHasAlpha(true);

    BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);
    RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());

    // Canvas drawing happens under the shared TransformUtils lock. The finally block releases the
    // lock even if drawing throws.
    Lock lock = TransformUtils.CANVAS_LOCK;
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // A pooled bitmap can hold old pixels, so it is cleared to transparent first; otherwise
      // stale content would show in the corners outside the round rectangle.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      float cornerRadius = radius;
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }

    // Return the intermediate copy to the pool when one was made.
    if (!source.equals(toTransform)) {
      // Only an intermediate copy goes back to the pool; the caller's input bitmap is never pooled
      // here.
      pool.put(source);
    }

    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCorners) {
      RoundedCorners other = (RoundedCorners) o;
      return roundingRadius == other.roundingRadius;
    }
    return false;
  }

  /**
   * The hash depends only on the radius, matching equals. For radius 10 it is (10 + 527) * 31 -
   * 569625254 = -569608607.
   */
  @Override
  public int hashCode() {
    // Mixes the radius with a fixed constant.
    return (roundingRadius + 527) * 31 - 569625254;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // The radius is written as 4 big-endian bytes, ByteBuffer's default order.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
    messageDigest.update(radiusData);
  }
}
