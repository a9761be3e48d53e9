/*
 * Inflates activity_wifi_security and looks up, once, the views WifiSecurityActivity works with.
 * Each view is held in a final field, so later code never searches the hierarchy again.
 */
package com.velratix.fakefunction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dip.gtsdetect.R;

/** The views of activity_wifi_security. */
public final class ActivityWifiSecurityBinding {
    public final View root;
    public final View scanView;
    public final View resultView;
    public final TextView resultTextView;
    public final TextView actionButton;

    private ActivityWifiSecurityBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a missing view leaves its field
        // null instead of failing here.
        scanView = root.findViewById(R.id.scanView);
        resultView = root.findViewById(R.id.resultView);
        resultTextView = root.findViewById(R.id.resultTextView);
        actionButton = root.findViewById(R.id.actionButton);
    }

    /**
     * The root is inflated with no parent and not attached; the activity attaches it through
     * setContentView.
     */
    public static ActivityWifiSecurityBinding inflate(LayoutInflater inflater) {
        return new ActivityWifiSecurityBinding(inflater.inflate(R.layout.activity_wifi_security, null, false));
    }
}
