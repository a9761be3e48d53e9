/*
 * Speed-up screen. onCreate plays the scan Lottie, then posts a BoostStartRunnable on the root
 * view to run after SCAN_TIME. The back icon goes through onBackPressed, which shows a confirm
 * dialog instead of leaving once boostStarted is true.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.base.view.SecurityLottieAnimationView;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;

import unnamed.BoostStartRunnable;

/** The speed-up screen: a short scan, then the boost (BoostStartRunnable), then the result page. */
public class NewQuickenActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds (2 s) between the scan starting and BoostStartRunnable running.
     */
    public static final long SCAN_TIME = 2000L;

    public boolean boostStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_quicken);
        ((SecurityLottieAnimationView) findView(R.id.lottie_view_scan)).playAnimation();
        findView(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // postDelayed on cl_root queues the runnable on the view's main-thread handler.
        findView(R.id.cl_root).postDelayed(new BoostStartRunnable(this), SCAN_TIME);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    /** Leaving while it boosts asks first. */
    @Override
    public void onBackPressed() {
        if (boostStarted) {
            new SpeedStopHintDialog(this, this::finish).show();
        } else {
            super.onBackPressed();
        }
    }
}
