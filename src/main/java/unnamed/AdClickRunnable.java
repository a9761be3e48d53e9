package unnamed;

public final class AdClickRunnable implements Runnable {
    public final AdObject adObject;

    @Override // java.lang.Runnable
    public final void run() {
        AdLifecycleListener adLoadListener2 = this.adObject.adListener;
        if (adLoadListener2 != null) {
            adLoadListener2.onAdClicked();
        }
    }

    public AdClickRunnable(AdObject adObject) {
        this.adObject = adObject;
    }
}
