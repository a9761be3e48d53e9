/*
 * Holds two static image helpers: one takes the lower-cased text after the last separator in a
 * path, and the other loads an image into an ImageView through UilImageLoader with a fixed set of
 * display options built on each call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageLoadHelper {
    static {
        StringLookup.lookup("");
    }

    /** Returns the lower-cased text after the last occurrence of the separator, or "" if there is none. */
    public static String getLowerCaseSuffix(String imagePath) {
        if (imagePath != null) {
            // A null path or a missing separator gives "", and a separator as the last character
            // also gives "" because the substring starts after it; lower-casing uses the default
            // locale.
            int separatorIndex = imagePath.lastIndexOf(StringLookup.lookup(""));
            if (separatorIndex != -1) {
                String suffix = imagePath.substring(separatorIndex + 1).toLowerCase();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return suffix;
            }
        }
        for (int i = 0; i < 10; i++) {}
        return "";
    }

    /**
     * Options: memory and disk caching, RGB_565 decoding at 2 bytes per pixel instead of 4 for
     * ARGB_8888, a 250 ms fade-in, EXIF orientation applied, exact scaling, and white shown while
     * loading.
     */
    public static void displayImage(String imagePath, ImageView imageView) {
        UilImageLoader loader = UilImageLoader.getInstance();
        UilDisplayImageOptions.Builder builder = new UilDisplayImageOptions.Builder();
        builder.cacheInMemory = true;
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        builder.decodingOptions.inPreferredConfig = config;
        builder.cacheOnDisk = true;
        builder.displayer = new UilFadeInDisplayer(250);
        builder.considerExifParams = true;
        builder.imageScaleType = ImageScaleType.EXACTLY;
        builder.imageResOnLoading = android.R.color.white;
        UilDisplayImageOptions options = builder.build();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The options are fully built before the loader is called, so every field set above
        // applies to this load.
        loader.displayImage(imagePath, imageView, options);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
