/*
 * Reads a vendor flag constant and a vendor flags field from the window's layout params by
 * reflection, sets or clears that bit, and pushes the params back; a missing field or a denied
 * access lands in the catch.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/** Status bar icon colour on Flyme (Meizu), set through its window flags; false where the system has none. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static boolean setMeizuStatusbar(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, so it is read with a null target; the flags field is
            // read from this window's params instance.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // With flags 0b0100 and bit 0b0010, dark gives 0b0110 and light gives 0b0100; other
            // bits are left as they were.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // Editing lp alone does not reach the window; setAttributes makes the window apply the
            // changed params.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
