// Stand-in for Meizu push's DebugLogger (a vendor push SDK no registry serves): hands the message on to android.util.Log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
