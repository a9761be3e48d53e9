/*
 * On any response, ignores the payload and posts a ConfigEvent with code 2 on the shared EventBus;
 * the ConfigSource passed in is not kept.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;

public class ConfigResponseListener implements Response.Listener {
    public ConfigResponseListener(ConfigSource configSource) {
    }

    @Override
    public void onResponse(Object obj) {
        refresh();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Public, so the same event can also be posted directly without a network response.
     */
    public void refresh() {
        EventBus.getInstance().post(new ConfigEvent(2));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
