package unnamed;

/** A listener that also hears about the request behind an ad: its result, a fallback request and a load error. */
public interface AdRequestAware {
    void applyRequest(AdRequestConfig config);

    void requestAd(AdRequestConfig config);

    void onAdError(AdLoadError error);
}
