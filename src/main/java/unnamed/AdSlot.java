package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * One ad slot of an ad group (AdQueue, AdPreloadManager): the ad it loads, how far it got, and whether it is the slot
 * waiting to show; the group binds the best loaded ad to the ready slot. The shortcut page's slot (HomeShortcutViewModel)
 * loads through its own handler while the shortcut permission is being checked.
 */
public class AdSlot {
    /** The shortcut page slot's ad position. */
    public static String adPosition = "";

    public SlotListener listener;
    public XYAdHandler handler;
    public AdLoader adLoader;
    public boolean ready;
    public boolean busy;
    public boolean invalid;
    public boolean shown;
    public boolean failed;
    private final State state = new State();

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isReady() {
        return ready;
    }

    /** Asks for the slot's ad again. */
    public void load() {
        state.stage = 0;
        state.loader = null;
        if (adLoader != null) {
            adLoader.load();
        }
    }

    public void markBusy() {
        busy = true;
    }

    public State getState() {
        return state;
    }

    public void bindLoader(AdLoader loader) {
        adLoader = loader;
    }

    public void show() {
        shown = true;
        if (adLoader != null) {
            adLoader.markShowing();
        }
    }

    public void fail() {
        failed = true;
    }

    /** Drops the shortcut page slot's handler and listener. */
    public void release() {
        if (handler != null) {
            handler.oOo00O00();
            handler = null;
        }
        listener = null;
    }

    /** Stage 0 loading, 1 loaded, 2 failed; the ad loaded, if any. */
    public static final class State {
        public int stage;
        public AdLoader loader;

        public boolean hasLoader() {
            return stage == 1 && loader != null;
        }
    }
}
