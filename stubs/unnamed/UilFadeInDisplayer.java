// Stand-in for the app's renamed copy of Universal-Image-Loader's FadeInBitmapDisplayer.
package unnamed;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Always fades in, unlike the library's, which can skip by image source.
 */
public class UilFadeInDisplayer {
    private final int durationMillis;

    public UilFadeInDisplayer(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void display(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(durationMillis);
        imageView.startAnimation(fadeIn);
    }
}
