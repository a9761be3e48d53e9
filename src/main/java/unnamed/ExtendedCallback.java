package unnamed;

/** A callback with more to tell than BaseCallback. */
public interface ExtendedCallback extends BaseCallback {
}
