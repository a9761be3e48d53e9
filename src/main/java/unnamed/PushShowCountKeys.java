package unnamed;

/** Where the push banner counts its shows: one prefs key per ad source, under this prefix. */
public final class PushShowCountKeys {
    private PushShowCountKeys() {
    }

    public static String getKeyPrefix() {
        return "push_show_count_";
    }
}
