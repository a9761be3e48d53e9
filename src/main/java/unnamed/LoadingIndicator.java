package unnamed;

/** Whether a loading indicator is up. */
public final class LoadingIndicator {
    public static boolean showing;

    private LoadingIndicator() {
    }

    public static void prepare() {
        showing = false;
    }

    public static void setShowing(boolean show) {
        showing = show;
    }
}
