package unnamed;

import android.util.Log;

import java.util.Locale;

/** The SDK's preset config switches, its ad network classes by platform, and its load-failure log. */
public final class PresetConfigConverter {
    public static final PresetConfigConverter INSTANCE = new PresetConfigConverter();

    private PresetConfigConverter() {
    }

    /** The SDK's class for a platform's ad network: adunit.<platform>core.<PLATFORM>Source, as GDTSource is placed. */
    public String resolveClassName(String platform) {
        return "com.xiang.yun.major.adunit." + platform.toLowerCase(Locale.ROOT) + "core." + platform.toUpperCase(Locale.ROOT) + "Source";
    }

    /** The ad network of that class, or null when the app does not hold it. */
    public AdSource newSource(String className) {
        try {
            return (AdSource) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public void onLoadFailed(String positionId, String sessionId, String sourceType, int code, String message) {
        Log.w("AdLoad", positionId + " " + sessionId + " " + sourceType + " " + code + " " + message);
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
