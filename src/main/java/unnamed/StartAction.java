package unnamed;

/** The group is to show: each slot becomes ready to take an ad. */
public final class StartAction implements ResultCallback<AdSlot> {
    public final Object params;

    public StartAction(Object params) {
        this.params = params;
    }

    @Override
    public void onResult(AdSlot slot) {
        slot.ready = true;
    }
}
