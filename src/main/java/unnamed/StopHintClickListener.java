/*
 * Click handler for the speed stop hint dialog: it dismisses the dialog first and then runs its
 * stopAction, so the action runs after the dialog is closed.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;

/**
 * 停止提醒点击监听
 */
public final class StopHintClickListener implements View.OnClickListener {

    public final SpeedStopHintDialog dialog;

    public StopHintClickListener(SpeedStopHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.stopAction.run();
    }
}
