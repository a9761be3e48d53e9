package unnamed;

/** Where a tracked event goes. */
public enum EventChannel {
    PROFILE
}
