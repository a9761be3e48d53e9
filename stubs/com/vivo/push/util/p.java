// Stand-in for the vivo push SDK's log helper (obfuscated name p): the push SDK is not served; it writes to the Android log.
package com.vivo.push.util;

import android.util.Log;

public final class p {
    private p() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
