package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

/** The shortcut page's ad slot: the ad it loads while the shortcut permission is being checked. */
public class AdSlot {
    /** The slot's ad position. */
    public static String adPosition = "";

    public SlotListener listener;
    public XYAdHandler handler;

    public void release() {
        if (handler != null) {
            handler.oOo00O00();
            handler = null;
        }
        listener = null;
    }
}
