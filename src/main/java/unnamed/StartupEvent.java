package unnamed;

/** Posted once the start has finished its privacy step and init. */
public final class StartupEvent {
    public static final StartupEvent INSTANCE = new StartupEvent();

    private StartupEvent() {
    }
}
