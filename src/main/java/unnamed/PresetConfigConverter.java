package unnamed;

/** The SDK's preset config switches. */
public final class PresetConfigConverter {
    private PresetConfigConverter() {
    }

    public static final class AdSourceCache {
        /** Restricted mode may turn presets off (it is off unless the app turns it on). */
        public static volatile boolean switchOn;

        private AdSourceCache() {
        }

        public static boolean isSwitchOn() {
            return switchOn;
        }
    }
}
