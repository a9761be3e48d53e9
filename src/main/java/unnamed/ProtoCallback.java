package unnamed;

/** A protobuf bid request that failed on the way: told as ErrorCallback tells a JSON one. */
public final class ProtoCallback extends ErrorCallback {
    public ProtoCallback(BidResultListener callback) {
        super(callback);
    }
}
