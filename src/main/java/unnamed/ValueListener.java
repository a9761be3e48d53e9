package unnamed;

/** Told one value. */
public interface ValueListener<T> {
    void onResult(T value);
}
