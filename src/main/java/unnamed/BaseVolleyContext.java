/*
 * Stores the application context of whatever context it is given. The first construction creates
 * one Volley request queue in RequestQueueHolder, and every later instance reuses that queue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public abstract  class BaseVolleyContext {
    
    
    public BaseVolleyContext(final Context context) {
        // Only the application context is kept and passed to Volley, so a passed-in activity is
        // not held by this field or by the shared queue.
        final Context applicationContext = this.context = context.getApplicationContext();
        // The request queue is shared by all instances and created only once
        synchronized (RequestQueueHolder.class) {
            if (RequestQueueHolder.requestQueue == null) {
                RequestQueueHolder.requestQueue = Volley.newRequestQueue(applicationContext);
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
    
    public  Context context;
}
