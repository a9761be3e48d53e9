/*
 * Each method turns one start-up fact into a single EventReporter.report call under a fixed event
 * name, turning grades and the intent action into text first.
 */
package unnamed;

import android.content.Intent;

/** The start's statistics events: wallpaper answer, the start intent, the phone's storage and memory. */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void onWallpaperSet() {
        EventReporter.report("wallpaper_set", "true");
    }

    public static void onWallpaperNotSet() {
        EventReporter.report("wallpaper_set", "false");
    }

    public static void reportIntent(Intent intent) {
        // String.valueOf gives the text "null" for an intent that has no action, so the event is
        // still sent.
        EventReporter.report("app_start", String.valueOf(intent.getAction()));
    }

    public static void reportSizes(String storageUsed, String memoryUsed) {
        EventReporter.report("phone_size", "storage", storageUsed, "memory", memoryUsed);
    }

    public static void reportGrades(int storageGrade, int memoryGrade) {
        // Grades go out as text, for example 3 and 1 become "3" and "1".
        EventReporter.report("phone_grade", "storage", String.valueOf(storageGrade), "memory", String.valueOf(memoryGrade));
    }
}
