/*
 * ARouter navigation callback that logs, under the tag Route, the path of a postcard that has no
 * matching page or whose navigation was interrupted; found and arrival events are ignored.
 */
package unnamed;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/** Logs a route that has no page or was stopped. */
public class RouteNavCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        Log.w("Route", "no page for " + postcard.getPath());
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Log.w("Route", "interrupted " + postcard.getPath());
    }
}
