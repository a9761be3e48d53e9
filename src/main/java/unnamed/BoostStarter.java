package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

import java.util.ArrayList;

/** Opens the result page of a job that just ran (names: what ran; launchSource: where it was opened from). */
public final class BoostStarter {
    private BoostStarter() {
    }

    public static void start(Activity activity, ArrayList<String> names, String launchSource) {
        activity.startActivity(new Intent(activity, NewResultPageActivity.class)
                .putStringArrayListExtra(NewResultPageActivity.EXTRA_NAMES, names)
                .putExtra(NewResultPageActivity.EXTRA_SOURCE, launchSource));
    }
}
