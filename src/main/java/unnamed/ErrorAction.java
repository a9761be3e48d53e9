package unnamed;

/** The group failed: each slot fails. */
public final class ErrorAction implements ResultCallback<AdSlot> {
    public final Object params;

    public ErrorAction(Object params) {
        this.params = params;
    }

    @Override
    public void onResult(AdSlot slot) {
        slot.fail();
    }
}
