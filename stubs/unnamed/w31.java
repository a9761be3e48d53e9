// Stand-in for the app's renamed copy of Universal-Image-Loader's DisplayImageOptions and its Builder.
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class w31 {
    public final oOOOooOO spec;

    private w31(oOOOooOO spec) {
        this.spec = spec;
    }

    public static class oOOOooOO {
        /** Keep decoded images in memory. */
        public boolean ooOOOoOo;
        /** Remember the files of shown images. */
        public boolean ooOOoOO0;
        public boolean oooOOooO;
        public BitmapFactory.Options oo0oOOO = new BitmapFactory.Options();
        public m41 o0oOooo;
        public ImageScaleType oo000o00 = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        /** Image resource shown while loading. */
        public int O00O00O;

        public w31 O00O00O() {
            return new w31(this);
        }
    }
}
