package unnamed;

public interface CallbackRegistry{
    /**
     * Marker type with no methods. Any implementation can be registered.
     */
    public static interface Callback2{

    }

    void addCallback(Callback2 callback);
}
