package unnamed;

/** The answer of a preload: data or a failure message. */
public interface PreLoadCallback {
    void onSuccess(Object data);

    void onFail(String msg);
}
