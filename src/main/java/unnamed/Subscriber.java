package unnamed;

/** Hears events of one kind. */
public interface Subscriber<T> {
    void onEvent(T event);
}
