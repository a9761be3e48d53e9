/*
 * Sends debug logs through android.util.Log, using "Cleaner" as the tag when the given tag is null
 * or empty.
 */
package com.lorvaria.base.utils;

import android.util.Log;

/** The base module's log helper. */
public final class LogUtils {
    public static final String TAG = "Cleaner";

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null", so Log.d never receives a null message.
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void print(String msg) {
        log(TAG, msg);
    }
}
