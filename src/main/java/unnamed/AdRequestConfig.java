package unnamed;

/** The ad a request was answered with. */
public class AdRequestConfig {
    private final String adId;

    public AdRequestConfig(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
