package unnamed;

/** Hears how a bid came out: its price and ad token, or why there is none. */
public interface BidResultListener {
    void onBid(double price, String token);

    void onFail(String message);
}
