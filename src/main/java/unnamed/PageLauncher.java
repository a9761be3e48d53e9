package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;

/** Opens the power-saving screen from anywhere in the session. */
public final class PageLauncher {
    private PageLauncher() {
    }

    /** The source and the three flags are the screen's options; the plain screen here reads none of them. */
    public static void launch(SessionInfo session, String from, boolean flag1, boolean flag2, boolean flag3) {
        Context context = AppStats.getContext();
        context.startActivity(new Intent(context, NewPowerSavingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
