package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ad positions the app has blocked from preloading. */
public class BlockCheckerImpl implements BlockChecker {
    public final Set<String> blocked = ConcurrentHashMap.newKeySet();

    public boolean isBlocked(String position) {
        return blocked.contains(position);
    }
}
