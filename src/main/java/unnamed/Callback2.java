package unnamed;

/** Told one value. */
public interface Callback2<T> {
    void onResult(T value);
}
