package unnamed;

/** The running session of the app. */
public final class SessionInfo {
    public static final SessionInfo current = new SessionInfo();

    private SessionInfo() {
    }
}
