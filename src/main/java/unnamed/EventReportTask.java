/*
 * Builds one JSON event from an ad record and uploads it when run, so it can be handed to any
 * executor as a Runnable. Base fields go in first, then the ad's id, name, platform, price, eCPM,
 * status, request and show times, click count, error code, source and session id, then extra
 * fields. User fields and the upload sit outside the try block.
 */
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReportTask implements Runnable {
    public final AdInfo reportData;

    public EventReportTask(AdInfo adInfo) {
        this.reportData = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdInfo adInfo = this.reportData;
        JSONObject json = new JSONObject();
        // A JSONException stops the puts at the failing field, leaving only the fields added so
        // far.
        try {
            IdGenerator.fillBase(adInfo, json);
            json.put(StringLookup.lookup(""), adInfo.getAdId());
            json.put(StringLookup.lookup(""), adInfo.getAdName());
            json.put(StringLookup.lookup(""), adInfo.getPlatform());
            json.put(StringLookup.lookup(""), adInfo.getPrice());
            json.put(StringLookup.lookup(""), adInfo.getEcpm());
            json.put(StringLookup.lookup(""), adInfo.getStatus());
            json.put(StringLookup.lookup(""), adInfo.getRequestTime());
            json.put(StringLookup.lookup(""), adInfo.getShowTime());
            json.put(StringLookup.lookup(""), adInfo.getClickCount());
            json.put(StringLookup.lookup(""), adInfo.getErrorCode());
            json.put(StringLookup.lookup(""), adInfo.getSource());
            json.put(StringLookup.lookup(""), adInfo.sessionId);
            IdGenerator.fillExtra(json, adInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even after a failed put, so a partial event is still filled with user fields
        // and uploaded.
        IdGenerator.fillUser(json, adInfo);
        IdGenerator.getInstance().upload(StringLookup.lookup(""), json);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
