// Stand-in for the permission library's grant check under its obfuscated name jr0: hands on to ContextCompat.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class jr0 {
    private jr0() {
    }

    public static boolean oOOOooOO(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
