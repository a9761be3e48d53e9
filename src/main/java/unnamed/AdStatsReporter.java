package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import org.json.JSONObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's ad statistics. */
public final class AdStatsReporter {
    /** The position types configs have been answered for. */
    public static final Set<Integer> positionTypes = ConcurrentHashMap.newKeySet();

    private static final AdStatsReporter INSTANCE = new AdStatsReporter();

    private AdStatsReporter() {
    }

    public static AdStatsReporter getInstance(Context context) {
        return INSTANCE;
    }

    /** An ad operation for the UROI statistics SDK, which is not part of this build: it goes to the log. */
    public void report(String sessionId, String placementId, UROIAdEnum.Operate operate, String sourceType, String requestInfo, JSONObject extra) {
        Log.i("AdStats", operate + "," + sessionId + "," + placementId + "," + sourceType + "," + requestInfo);
    }

    public static void recordPositionType(int positionType) {
        positionTypes.add(positionType);
    }
}
