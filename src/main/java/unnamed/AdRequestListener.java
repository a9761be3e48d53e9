package unnamed;

/** Hears of an ad request: the position, the network placement and the network. */
public interface AdRequestListener {
    void onAdRequest(String positionId, String placementId, String sourceType);
}
