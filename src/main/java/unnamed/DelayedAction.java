package unnamed;

/** The SDK's shared delayed work (DelayedTask runs it). */
public final class DelayedAction {
    private static final DelayedAction INSTANCE = new DelayedAction();

    private DelayedAction() {
    }

    public static DelayedAction getInstance() {
        return INSTANCE;
    }
}
