/*
 * Coordinates a group of ad slots and picks which loaded ad gets shown. Slots register through
 * addItem and removeItem, and every load or failure event goes into selectAndLoad. That method
 * waits until each registered slot reports stage 1 or 2. It then hands the highest-eCPM loader to
 * the last ready slot in the list, or makes that slot fail if no slot holds a loader. Request type
 * 1 loads unready slots, type 2 runs StartAction over all slots only once, and type 3 runs
 * ErrorAction over all slots.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue of ad slots. When a slot finishes, the loaded ad with the highest eCPM
 * is handed to the ready slot.
 */
public class AdQueue implements AdEventListener {
    public static final String TAG = StringUtil.log("");

    /**
     * List order matters, because when several slots are ready the last one receives the winning
     * loader.
     */
    public final List<AdSlot> items = new ArrayList<>();
    /**
     * Set by the first type-2 request, so later type-2 requests return before StartAction runs
     * again; nothing in this class clears it.
     */
    public boolean started = false;

    public AdQueue(String placeId) {

    }

    @Override
    public void addItem(AdSlot adSlot) {
        items.add(adSlot);
    }

    @Override
    public void removeItem(AdSlot adSlot) {
        items.remove(adSlot);
    }

    @Override
    public void onLoaded(AdSlot adSlot) {
        selectAndLoad(adSlot, false);
    }

    @Override
    public void onFailed(AdSlot adSlot) {
        // The flag only chooses a log message, so a failure goes through the same selection as a
        // successful load.
        selectAndLoad(adSlot, true);
    }

    @Override
    public void onMessage(String json) {
    }

    @Override
    public <T> void request(int type, T params, ResultCallback<T> callback) {
        StringUtil.log("");
        describeRequest(type);
        if (type == 1) {
            StringUtil.log("");
            for (AdSlot slot : items) {
                // load slots that are not ready yet
                if (!slot.isReady()) slot.load();
            }
        } else if (type == 2) {
            if (started) return;
            started = true;
            forEachItem(new StartAction(params));
        } else if (type == 3) {
            forEachItem(new ErrorAction(params));
        }
    }

    public final void selectAndLoad(AdSlot adSlot, boolean failed) {
        StringUtil.log("");
        // The triggering slot is marked busy before any check, even when the pass stops early.
        adSlot.markBusy();

        StringUtil.log("");
        StringUtil.log(failed ? "" : "");

        // stop unless every slot is in stage 1 or 2
        for (AdSlot slot : items) {
            int stage = slot.getState().stage;
            // One slot outside these stages ends the pass. With an empty list, the pass instead
            // reaches the missing-ready-slot return.
            if (stage != 1 && stage != 2) {
                StringUtil.log("");
                slot.markBusy();
                StringUtil.log("");
                StringUtil.log("");
                return;
            }
        }

        // collect loaded ads and find the ready slot
        StringUtil.log("");
        List<Candidate> list = new ArrayList<>();
        AdSlot readySlot = null;
        for (AdSlot slot : items) {
            if (slot.isReady()) {
                // This is overwritten on each match, so the last ready slot wins. A ready slot
                // holding a loader is also added as a candidate.
                readySlot = slot;
            }
            if (slot.getState().hasLoader()) {
                AdLoader loader = slot.getState().loader;
                // A slot whose state reports a loader that is null falls through to the second
                // busy branch and adds no candidate.
                if (loader != null) {
                    Candidate candidate = new Candidate();
                    candidate.slot = slot;
                    candidate.loader = slot.getState().loader;
                    list.add(candidate);
                    StringUtil.log("");
                    slot.markBusy();
                    StringUtil.log("");
                    StringUtil.log("");
                    candidate.loader.getEcpm();
                    StringUtil.log("");
                    continue;
                }
            }
            if (!slot.getState().hasLoader()) {
                StringUtil.log("");
                slot.markBusy();
                StringUtil.log("");
            } else {
                StringUtil.log("");
                slot.markBusy();
                StringUtil.log("");
            }
        }

        if (readySlot == null) {
            StringUtil.log("");
            return;
        }

        StringUtil.log("");
        Candidate candidate = null;
        if (list.size() > 0) {
            for (Candidate element : list) {
                if (candidate == null) {
                    candidate = element;
                } else if (candidate.loader.getEcpm() < Candidate.getLoader(element).getEcpm()) {
                    candidate = element;
                }
            }
        }
        if (candidate != null) {
            StringUtil.log("");
            StringUtil.log("");
            StringUtil.log("");
            candidate.loader.getEcpm();
            // The loader is bound before show, so the slot displays the winning ad.
            readySlot.bindLoader(candidate.loader);
            readySlot.show();
        } else {
            StringUtil.log("");
            // Reached when no slot held a non-null loader.
            readySlot.fail();
        }


    }

    /**
     * Unknown types return an empty string.
     */
    public final String describeRequest(int type) {
        if (type == 1) {
            return StringUtil.log("");
        } else if (type == 2) {
            return StringUtil.log("");
        } else if (type == 3) {
            return StringUtil.log("");
        } else {
            return "";
        }
    }

    /**
     * Runs the callback on each slot in list order. The callback must not add or remove slots, or
     * the ArrayList iterator throws ConcurrentModificationException.
     */
    public final <T> void forEachItem(ResultCallback<AdSlot> callback) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        StringUtil.log("");
        for (AdSlot item : items) {
            callback.onResult(item);
        }
    }

    /**
     * Pairs a slot with the loader read from its state during collection.
     */
    public static final class Candidate {
        public AdLoader loader;
        public AdSlot slot;

        public Candidate() {
        }

        public static AdLoader getLoader(Candidate candidate) {
            return candidate.loader;
        }
    }
}
