package com.velratix.agreement.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.dip.gtsdetect.R;

/** The user agreement and privacy policy, shown to builds signed with a listed certificate; the answer goes to the listener. */
public class AgreementDialog {
    public interface Listener {
        void onAgree();

        void onDisagree();
    }

    public Listener listener;
    private final Activity activity;
    /** The signing certificate the agreement is shown for. */
    public final String signMd5;

    public AgreementDialog(Activity activity, String signMd5) {
        this.activity = activity;
        this.signMd5 = signMd5;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_message)
                .setCancelable(false)
                .setPositiveButton(R.string.agreement_agree, (d, w) -> listener.onAgree())
                .setNegativeButton(R.string.agreement_disagree, (d, w) -> listener.onDisagree())
                .show();
    }
}
