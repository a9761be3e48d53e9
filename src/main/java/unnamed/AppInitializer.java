package unnamed;

/** The app's own set-up after consent: reading the device ids. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init() {
        AppContext.init();
    }
}
