// Stand-in for Umeng's debug log helper (a vendor SDK no registry serves here): the text is its own link.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String text) {
        return text;
    }
}
