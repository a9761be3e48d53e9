/*
 * Ties a native ad wrapper to one activity: bindActivity registers it for the application's
 * activity lifecycle callbacks, and each callback first checks that the event belongs to the bound
 * activity. Resume and pause reach the ad listener as onAdResume and onAdPause; destruction
 * unregisters the wrapper and then sends onAdStop.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.baidu.mobads.sdk.api.NativeResponse;

/** A Baidu video feed ad bound to its screen: it pauses, resumes and stops with the activity. */
public class ContextNativeAdWrapper extends NativeAdWrapper implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    /**
     * Null until bindActivity runs; until then no activity matches it, so every callback does
     * nothing.
     */
    public Activity activity;

    public ContextNativeAdWrapper(Context context, NativeResponse response, AdListener listener) {
        super(response, listener);
        this.context = context;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity a) {
        if (a == activity && adListener != null) {
            adListener.onAdResume();
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (a == activity && adListener != null) {
            adListener.onAdPause();
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            // Unregisters from the application so the wrapper stops hearing of other activities
            // once its own is gone.
            a.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (adListener != null) {
                adListener.onAdStop();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
