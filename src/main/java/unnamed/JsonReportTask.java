/*
 * Runnable that builds and uploads one JSON report about a failed ad load. It first fills base
 * fields from the report info. Then it adds the error's code and message, the position, source and
 * style values from the info, and extra info. It then hands the object to the uploader singleton.
 * A JSONException from any put skips everything after it, so nothing is uploaded on that run and
 * only the stack trace is printed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReportTask implements Runnable {

    public final ReportInfo info;
    public final AdLoadError result;

    /**
     * 初始化
     */
    public JsonReportTask(ReportInfo info, AdLoadError result) {
        this.info = info;
        this.result = result;
    }


    @Override
    public final void run() {
        ReportInfo info = this.info;
        AdLoadError result = this.result;

        JSONObject obj = new JSONObject();
        try {
            // Base fields go in first, so a key written later with the same name would replace a
            // base value.
            IdGenerator.fillBaseInfo(info, obj);

            obj.put(StringLookup.decode(""), result.getCode());

            obj.put(StringLookup.decode(""), result.getMessage());
            obj.put(StringLookup.decode(""), info.getPositionId());
            obj.put(StringLookup.decode(""), info.getSourceId());
            obj.put(StringLookup.decode(""), info.getAdStyle());
            IdGenerator.appendExtraInfo(obj, info);

            IdGenerator.getInstance().upload(StringLookup.decode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }
}
