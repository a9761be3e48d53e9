package unnamed;

/** A callback the app's helpers name in their log text. */
public interface BaseCallback {
}
