package unnamed;

/** The bid could not be asked for: the network gave no buyer id. */
public final class BidFailureCallback implements Runnable {
    public final BidContext context;

    public BidFailureCallback(BidContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        new BidCallback(context).onFail("no buyer id");
    }
}
