/*
 * Lets callers register Callback objects; Callback declares no methods of its own.
 */
package unnamed;

public interface CallbackRegistry{
    public static interface Callback{

    }

    void addCallback(Callback callback);
}
