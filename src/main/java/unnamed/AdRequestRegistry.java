package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Who hears of every ad request a loader starts. */
public final class AdRequestRegistry {
    private static final AdRequestRegistry INSTANCE = new AdRequestRegistry();
    public final List<AdRequestListener> listeners = new CopyOnWriteArrayList<>();

    public static AdRequestRegistry getInstance() {
        return INSTANCE;
    }
}
