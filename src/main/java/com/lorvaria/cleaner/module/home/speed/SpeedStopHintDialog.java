/*
 * Confirmation dialog for stopping the speed-up, built in code in onCreate as a message and two
 * buttons stacked vertically. The stop button's StopHintClickListener receives the dialog itself
 * and can read stopAction from it; the continue button only dismisses.
 */
package com.lorvaria.cleaner.module.home.speed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.dialog.AnimationDialog;

import unnamed.StopHintClickListener;

/** Asks whether to stop the speed-up: "stop" runs the stop action, "continue" closes the dialog. */
public class SpeedStopHintDialog extends AnimationDialog {
    /**
     * Action supplied by the caller; NewQuickenActivity passes its finish.
     */
    public final Runnable stopAction;

    public SpeedStopHintDialog(Context context, Runnable stopAction) {
        super(context);
        this.stopAction = stopAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(getContext());
        message.setText(R.string.speed_stop_hint);
        Button stop = new Button(getContext());
        // The id from resources lets the stop button be found through R.id.btn_stop.
        stop.setId(R.id.btn_stop);
        stop.setText(R.string.speed_stop);
        stop.setOnClickListener(new StopHintClickListener(this));
        Button keep = new Button(getContext());
        keep.setText(R.string.speed_continue);
        keep.setOnClickListener(v -> dismiss());
        content.addView(message);
        content.addView(stop);
        content.addView(keep);
        setContentView(content);
    }
}
