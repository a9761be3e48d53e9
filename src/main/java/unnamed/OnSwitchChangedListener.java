package unnamed;

/** Told when the auto boost/clean switch changes. */
public interface OnSwitchChangedListener {
    void onAutoSwitch(int state);
}
