package unnamed;

/** The splash view has run its course. */
public interface StartupFinishCallback {
    void onStartupFinish();
}
