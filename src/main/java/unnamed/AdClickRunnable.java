/*
 * Forwards an ad click to the ad object's lifecycle listener when run, and does nothing if no
 * listener is set at that moment.
 */
package unnamed;

public final class AdClickRunnable implements Runnable {
    public final AdObject adObject;

    @Override // java.lang.Runnable
    public final void run() {
        AdLifecycleListener listener = this.adObject.adListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public AdClickRunnable(AdObject adObject) {
        this.adObject = adObject;
    }
}
