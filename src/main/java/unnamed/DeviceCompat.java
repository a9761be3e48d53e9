/*
 * Asks the package manager once whether live wallpapers are supported and caches the answer.
 */
package unnamed;

import android.content.pm.PackageManager;

/** Whether this phone can show a live wallpaper. */
public final class DeviceCompat {
    private static Boolean supported;

    private DeviceCompat() {
    }

    public static void init() {
        supported = AppStats.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER);
    }

    public static boolean isSupported() {
        // Null means init has not run yet, so callers need not call it first.
        if (supported == null) {
            init();
        }
        return supported;
    }
}
