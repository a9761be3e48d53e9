package unnamed;

import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.AutoSwitchActivity;

public final class AutoSwitchCallback implements OnSwitchChangedListener {
    public static final AutoSwitchCallback INSTANCE = new AutoSwitchCallback();

    @Override
    public final void onAutoSwitch(int i) {
        AutoSwitchActivity.Companion companion = AutoSwitchActivity.Companion;
    }
}
