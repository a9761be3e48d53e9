package unnamed;

/** Keeps a bid's answer on its context and tells the context's listener. */
public final class BidCallback implements BidResultListener {
    public final BidContext context;

    public BidCallback(BidContext context) {
        this.context = context;
    }

    @Override
    public void onBid(double price, String token) {
        context.price = price;
        context.token = token;
        context.listener.onBid(price, token);
    }

    @Override
    public void onFail(String message) {
        context.listener.onFail(message);
    }
}
