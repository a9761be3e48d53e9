package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The loaded ads the SDK keeps, by key; what it keeps for a position goes with that position's statistics. */
public class AdProvider {
    private final Map<String, AdLoader> ads = new ConcurrentHashMap<>();

    public void loadAd(String key, AdLoader loader) {
        ads.put(key, loader);
    }

    /** How many ready ads are kept under keys of the position. */
    public JSONObject getAdData(String position) {
        int ready = 0;
        for (Map.Entry<String, AdLoader> entry : ads.entrySet()) {
            if (entry.getKey().endsWith(position) && entry.getValue().isReady()) {
                ready++;
            }
        }
        JSONObject data = new JSONObject();
        try {
            data.put("position", position);
            data.put("cached", ready);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
