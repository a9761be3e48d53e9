package unnamed;

import org.json.JSONObject;

/** The ad a load error is reported for. */
public class ReportInfo {
    public String positionId, sourceId, adStyle;
    /** Extra properties sent with the report. */
    public JSONObject extra;

    public String getPositionId() {
        return positionId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getAdStyle() {
        return adStyle;
    }
}
