package unnamed;

import android.content.Context;

/** The push module's server side; PushManager sends its requests itself. */
public final class PushRepository {
    private static PushRepository instance;

    private PushRepository() {
    }

    public static synchronized PushRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PushRepository();
        }
        return instance;
    }
}
