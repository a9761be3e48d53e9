// Stand-in for Glide's DrawableTransitionOptions under its obfuscated name (see j4).
package unnamed;

import android.graphics.drawable.Drawable;

public class ka extends j4<ka, Drawable> {
}
