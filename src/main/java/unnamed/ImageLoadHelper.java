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

    public static void displayImage(String imagePath, ImageView imageView) {
        x31 loader = x31.oO00ooO0();
        w31.oOOOooOO builder = new w31.oOOOooOO();
        builder.ooOOOoOo = true;
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        builder.oo0oOOO.inPreferredConfig = config;
        builder.ooOOoOO0 = true;
        builder.o0oOooo = new m41(250);
        builder.oooOOooO = true;
        builder.oo000o00 = ImageScaleType.EXACTLY;
        builder.O00O00O = android.R.color.white;
        w31 options = builder.O00O00O();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        loader.o0OO000O(imagePath, imageView, options);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
