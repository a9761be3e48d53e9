// Stand-in for Glide (the entry class) in the app's obfuscated copy of Glide: hands on to the real Glide.
package unnamed;

import android.app.Activity;

import com.bumptech.glide.Glide;

public final class GlideCopy {
    public static RequestManagerCopy with(Activity activity) {
        return new RequestManagerCopy(new GlideCopy(), Glide.with(activity), activity);
    }
}
