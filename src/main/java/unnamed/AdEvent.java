package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** An ad event for subscribers: the ad, what happened (2 = loaded) and its position type. */
public class AdEvent {
    public final AdLoader ad;
    public final int type;
    public final int positionType;

    public AdEvent(AdLoader ad, int type, int positionType) {
        this.ad = ad;
        this.type = type;
        this.positionType = positionType;
    }
}
