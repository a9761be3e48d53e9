/*
 * Fans each ad callback out first to an optional primary listener, then to each non-null entry of
 * a listener list in iteration order. Either field may be null, and null entries are skipped.
 * applyRequest and onAdError reach only listeners that also implement AdRequestAware. requestAd
 * gives AdRequestAware listeners the config and also calls requestDefaultAd on every non-null
 * listener. setPrimary can swap the primary between calls.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public class CompositeAdListener extends AdListener implements AdRequestAware {

    /**
     * Notified before the list in every callback; may be null.
     */
    public AdListener primary;
    /**
     * Notified after the primary; the list itself may be null.
     */
    public List<AdListener> listeners;

    public CompositeAdListener(AdListener primary, List<AdListener> listeners) {
        this.primary = primary;
        this.listeners = listeners;
    }

    @Override
    public void onAdStart() {
        // The field is read once into a local, so the null check and the call act on the same
        // listener.
        AdListener l = this.primary;
        if (l != null) {
            l.onAdStart();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdStart();
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Forwards the config only to listeners that implement AdRequestAware; plain AdListeners
     * ignore it.
     */
    @Override
    public void applyRequest(AdRequestConfig config) {
        AdListener l = this.primary;
        if (l != null && l instanceof AdRequestAware) {
            ((AdRequestAware) l).applyRequest(config);
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null && listener instanceof AdRequestAware) {
                    ((AdRequestAware) listener).applyRequest(config);
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdPause() {
        AdListener l = this.primary;
        if (l != null) {
            l.onAdPause();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdPause();
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdResume() {
        AdListener l = this.primary;
        if (l != null) {
            l.onAdResume();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdResume();
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdClicked() {
        AdListener l = this.primary;
        if (l != null) {
            l.onAdClicked();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdClosed() {
        AdListener l = this.primary;
        if (l != null) {
            l.onAdClosed();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The same message string is passed unchanged to the primary and to every list entry.
     */
    @Override
    public void onAdFailed(String message) {
        AdListener l = this.primary;
        if (l != null) {
            l.onAdFailed(message);
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdFailed(message);
                }
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Forwards load completion to the primary first, then to each list entry.
     */
    @Override
    public void onAdLoaded() {
        if (this.primary != null) {
            StringUtil.decode("");
            this.primary.getClass().getCanonicalName();
            this.primary.onAdLoaded();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onSkippedVideo() {
        AdListener l = this.primary;
        if (l != null) {
            l.onSkippedVideo();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the list held by this object itself, so changes made to it change which listeners
     * are notified.
     */
    public List<AdListener> getListeners() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this.listeners;
    }

    /**
     * For each listener, the typed requestAd runs first, and only for AdRequestAware listeners.
     * requestDefaultAd then runs whatever the listener's type. When a listener is itself a
     * CompositeAdListener, its requestDefaultAd builds a new -500 config and fans out again to its
     * own listeners.
     */
    @Override
    public void requestAd(AdRequestConfig config) {
        AdListener l = this.primary;
        if (l != null) {
            if (l instanceof AdRequestAware) {
                ((AdRequestAware) l).requestAd(config);
            }

            // The field is read again here, so if the requestAd call above replaced the primary,
            // the new primary is the one asked for its default ad.
            AdListener current = this.primary;
            if (current != null) {
                current.requestDefaultAd();
            }
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    if (listener instanceof AdRequestAware) {
                        ((AdRequestAware) listener).requestAd(config);
                    }
                    listener.requestDefaultAd();
                }
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    public AdListener getPrimary() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this.primary;
    }

    /**
     * Builds a config with code -500 and an empty message and sends it through requestAd. Every
     * AdRequestAware listener therefore gets that config, and every listener gets
     * requestDefaultAd.
     */
    @Override
    public void requestDefaultAd() {
        AdRequestConfig config = new AdRequestConfig();
        config.setCode(-500);
        config.setMessage("");
        this.requestAd(config);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdStop() {
        AdListener l = this.primary;
        if (l != null) {
            l.onAdStop();
        }

        List<AdListener> list = this.listeners;
        if (list != null) {
            for (AdListener listener : list) {
                if (listener != null) {
                    listener.onAdStop();
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Only AdRequestAware listeners receive the error object; other listeners get no call.
     */
    @Override
    public void onAdError(AdLoadError error) {
        AdListener l = this.primary;
        if (l != null && l instanceof AdRequestAware) {
            ((AdRequestAware) l).onAdError(error);
        }

        List<AdListener> listeners = this.listeners;
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null && listener instanceof AdRequestAware) {
                    ((AdRequestAware) listener).onAdError(error);
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The new primary, which may be null, is used from the next callback on; the list is left as
     * it is.
     */
    public void setPrimary(AdListener listener) {
        this.primary = listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
