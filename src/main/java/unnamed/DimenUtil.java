/*
 * Converts dp to pixels with the system display density, e.g. 8 dp at density 2.75 gives 22 px.
 */
package unnamed;

import android.content.res.Resources;

public final class DimenUtil {
    private DimenUtil() {
    }

    /** dp in pixels. */
    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
