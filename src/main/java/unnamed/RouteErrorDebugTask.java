package unnamed;

import android.content.Context;
import android.widget.Toast;

/** In debug builds, shows why a page could not be opened. */
public class RouteErrorDebugTask implements Runnable {
    private final Context context;
    private final Exception error;

    public RouteErrorDebugTask(Context context, Exception error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(context, String.valueOf(error), Toast.LENGTH_LONG).show();
    }
}
