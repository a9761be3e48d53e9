// Stand-in for the app's renamed copy of Universal-Image-Loader's DisplayImageOptions and its Builder, whose fields the
// app sets directly (private in the real library).
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class UilDisplayImageOptions {
    public final Builder spec;

    private UilDisplayImageOptions(Builder spec) {
        this.spec = spec;
    }

    public static class Builder {
        /** Keep decoded images in memory. */
        public boolean cacheInMemory;
        /** Remember the files of shown images. */
        public boolean cacheOnDisk;
        public boolean considerExifParams;
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        public UilFadeInDisplayer displayer;
        public ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        /** Image resource shown while loading. */
        public int imageResOnLoading;

        public UilDisplayImageOptions build() {
            return new UilDisplayImageOptions(this);
        }
    }
}
