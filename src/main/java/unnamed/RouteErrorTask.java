package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dip.gtsdetect.R;

/** Tells the user a page could not be opened. */
public class RouteErrorTask implements Runnable {
    private final Context context;

    public RouteErrorTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.route_error, Toast.LENGTH_SHORT).show();
    }
}
