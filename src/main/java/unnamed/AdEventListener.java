package unnamed;

/** An ad group: it keeps its slots, hears how each one's load came out, and takes requests for all of them. */
public interface AdEventListener {
    void addItem(AdSlot adSlot);

    void removeItem(AdSlot adSlot);

    void onLoaded(AdSlot adSlot);

    void onFailed(AdSlot adSlot);

    void onMessage(String json);

    <T> void request(int type, T params, ResultCallback<T> callback);
}
