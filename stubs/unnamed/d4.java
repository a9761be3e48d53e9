// Stand-in for Glide (the entry class) under its obfuscated name: hands on to the real Glide.
package unnamed;

import android.app.Activity;

import com.bumptech.glide.Glide;

public final class d4 {
    /** with(Activity) */
    public static i4 oO00ooO0(Activity activity) {
        return new i4(new d4(), Glide.with(activity), activity);
    }
}
