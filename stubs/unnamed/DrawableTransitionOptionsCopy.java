// Stand-in for Glide's DrawableTransitionOptions in the app's obfuscated copy of Glide (see TransitionOptionsCopy).
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableTransitionOptionsCopy extends TransitionOptionsCopy<DrawableTransitionOptionsCopy, Drawable> {
}
