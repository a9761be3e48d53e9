package unnamed;

import java.util.List;

/** The ad positions blocked per position type. */
public class ConfigSnapshot {
    public List<ConfigEntry> entries;

    public static class ConfigEntry {
        public int positionType;
        public List<String> blockedIds;
    }
}
