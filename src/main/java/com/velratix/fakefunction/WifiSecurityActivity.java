/*
 * Runs the WiFi security screen. onCreate inflates the binding, attaches the action button's click
 * listener and starts a rotation of scanView. WifiAnimListener gets the animator's callbacks, and
 * onDestroy cancels the rotation.
 */
package com.velratix.fakefunction;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.base.activity.BaseActivity;
import com.velratix.fakefunction.databinding.ActivityWifiSecurityBinding;

import unnamed.WifiAnimListener;
import unnamed.WifiSecurityCloseListener;

/** The WiFi security check: a scan animation, then its result with a button that closes the screen. */
@Route(path = "/app/WifiSecurityActivity")
public class WifiSecurityActivity extends BaseActivity {
    public ActivityWifiSecurityBinding binding;
    private ObjectAnimator scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.actionButton.setOnClickListener(new WifiSecurityCloseListener(this));
        // Rotating from 0 to 1080 degrees over 3000 ms turns the view three full times, one turn
        // per second.
        scan = ObjectAnimator.ofFloat(binding.scanView, "rotation", 0f, 1080f).setDuration(3000L);
        scan.addListener(new WifiAnimListener(this));
        scan.start();
    }

    @Override
    protected void onDestroy() {
        // scan is always set in onCreate, so it is non-null here; cancelling stops further
        // rotation updates on views of a destroyed activity.
        scan.cancel();
        super.onDestroy();
    }
}
