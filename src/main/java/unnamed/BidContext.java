package unnamed;

/** One server-to-server bid: the network and placement bid on, the client's address, the session, and who hears the bid. */
public class BidContext {
    public final AdSource source;
    public final String placementId;
    public final String clientIp;
    public final String sessionId;
    public final BidResultListener listener;
    public double price;
    public String token;

    public BidContext(AdSource source, String placementId, String clientIp, String sessionId, BidResultListener listener) {
        this.source = source;
        this.placementId = placementId;
        this.clientIp = clientIp;
        this.sessionId = sessionId;
        this.listener = listener;
    }
}
