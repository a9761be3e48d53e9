package unnamed;

import android.app.Activity;

/** Shows the slot's ad once it has loaded; tells the slot's listener when it closes or fails. */
public final class SlotLoadCallback extends AdListener {
    public final AdSlot slot;
    public final Activity activity;

    public SlotLoadCallback(AdSlot slot, Activity activity) {
        this.slot = slot;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (slot.handler != null) {
            slot.handler.Oooo(activity);
        }
    }

    @Override
    public void onAdFailed(String msg) {
        done();
    }

    @Override
    public void onAdClosed() {
        done();
    }

    private void done() {
        if (slot.listener != null) {
            slot.listener.onSlotDone();
        }
    }
}
