package unnamed;

/**
 * The launcher shortcuts' settings, kept in the app's prefs: the state of the launcher's shortcut
 * permission, the switches for the shortcuts the app publishes and which page they open.
 * The settings are local, so a listener is told they are ready as soon as it is added.
 */
public final class ShortcutSettings {
    /** Publish the countdown shortcut. */
    public static final String shortcutKey = "shortcut_countdown";
    /** The shortcut permission's state, one of the STATE_ values. */
    public static final String KEY_STATE = "shortcut_permission_state";
    /** Prefix of the four switches that publish the other shortcuts (1 to 4). */
    public static final String KEY_OPTION = "shortcut_option_";
    /** Shortcuts open the page in a fresh task (HomeShortcutTempActivity). */
    public static final String KEY_TEMP = "shortcut_temp_page";
    public static final String KEY_FALLBACK = "shortcut_fallback_page";

    public static final int STATE_UNDETERMINED = 0;
    public static final int STATE_AVAILABLE = 1;
    public static final int STATE_BLOCKED = 2;
    public static final int STATE_RECHECKING = 3;

    private ShortcutSettings() {
    }

    public interface ShortcutListener {
        void onReady();
    }

    public static void addListener(ShortcutListener listener) {
        listener.onReady();
    }

    private static int state() {
        return PrefsUtil.getInt(KEY_STATE, STATE_UNDETERMINED);
    }

    public static boolean isUndetermined() {
        return state() == STATE_UNDETERMINED;
    }

    public static boolean isAvailable() {
        return state() == STATE_AVAILABLE;
    }

    public static boolean isBlocked() {
        return state() == STATE_BLOCKED;
    }

    public static boolean isRechecking() {
        return state() == STATE_RECHECKING;
    }

    private static boolean hasOption(int n) {
        return PrefsUtil.getBoolean(KEY_OPTION + n, false);
    }

    public static boolean hasOption1() {
        return hasOption(1);
    }

    public static boolean hasOption2() {
        return hasOption(2);
    }

    public static boolean hasOption3() {
        return hasOption(3);
    }

    public static boolean hasOption4() {
        return hasOption(4);
    }

    public static boolean isTempEnabled() {
        return PrefsUtil.getBoolean(KEY_TEMP, false);
    }

    public static boolean isFallbackEnabled() {
        return PrefsUtil.getBoolean(KEY_FALLBACK, false);
    }
}
