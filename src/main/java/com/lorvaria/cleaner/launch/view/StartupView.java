/*
 * Shows the startup layout and, once start is called, runs the finish callback after DURATION_MS
 * unless the view is detached first. The started flag makes later start calls do nothing. The
 * callback may be set before or after start, because the runnable reads the field only when it
 * runs.
 */
package com.lorvaria.cleaner.launch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dip.gtsdetect.R;

import unnamed.StartupFinishCallback;

/** The splash: the app's name for a moment, then the finish callback (once). */
public class StartupView extends FrameLayout {
    public static final long DURATION_MS = 1500L;
    private StartupFinishCallback finishCallback;
    private boolean started;
    private final Runnable finish = () -> {
        if (finishCallback != null) {
            finishCallback.onStartupFinish();
        }
    };

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_startup, this);
    }

    public void setFinishCallback(StartupFinishCallback callback) {
        finishCallback = callback;
    }

    public void start() {
        if (!started) {
            started = true;
            postDelayed(finish, DURATION_MS);
        }
    }

    /** After consent the splash says it is getting the app ready. */
    public void onPrivacyAgreed() {
        ((TextView) findViewById(R.id.tv_startup_hint)).setText(R.string.startup_loading);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending runnable keeps the callback from firing for a splash that is
        // already off screen.
        removeCallbacks(finish);
        super.onDetachedFromWindow();
    }
}
