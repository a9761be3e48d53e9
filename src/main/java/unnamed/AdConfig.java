package unnamed;

import android.graphics.Bitmap;

/** The ad config type (AdConfigManager's); it also holds the live wallpaper's background picture. */
public interface AdConfig {
    final class Holder {
        public static Holder instance = new Holder();
        /** The picture the live wallpaper draws under its card and icon. */
        public Bitmap bitmap;
    }
}
