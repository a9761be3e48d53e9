/*
 * Shared singleton listener that ignores every auto-switch state change.
 */
package unnamed;

public final class AutoSwitchCallback implements OnSwitchChangedListener {
    public static final AutoSwitchCallback INSTANCE = new AutoSwitchCallback();

    @Override
    public final void onAutoSwitch(int state) {
    }
}
