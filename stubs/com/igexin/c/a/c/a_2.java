// Stand-in for the Getui push SDK's log helper (obfuscated name a): the push SDK is not served; it writes to the Android log.
package com.igexin.c.a.c;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
