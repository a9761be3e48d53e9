package unnamed;

/** The answer of an asynchronous call: a result or a failure message. */
public interface Listener<T> {
    void onSuccess(T result);

    void onFail(String msg);
}
