package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a screen's work in the background, unless the screen has gone by then. */
public final class TaskDispatcher {
    private TaskDispatcher() {
    }

    public static void post(Activity activity, Function0<Unit> task) {
        AppUtils3.executeOnBackground(() -> {
            if (!activity.isFinishing()) {
                task.invoke();
            }
        });
    }
}
