/*
 * Keeps one process-wide registry of PendingRequest wrappers, grouped by each XYAdHandler's cache
 * key. add appends a wrapper and remove drops the wrappers of that exact handler. getRequests
 * returns the live list for a key, so callers see later additions and removals.
 */
package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad requests still waiting for an ad, by the cache key of the ad they wait on. */
public final class PendingAdRegistry {
    private static final PendingAdRegistry INSTANCE = new PendingAdRegistry();
    public final Map<String, List<PendingRequest>> requestMap = new ConcurrentHashMap<>();

    public static PendingAdRegistry getInstance() {
        return INSTANCE;
    }

    public void add(XYAdHandler handler) {
        // computeIfAbsent creates the list atomically on the first use of a key. A copy-on-write
        // list lets one thread iterate the requests while another adds or removes.
        requestMap.computeIfAbsent(handler.getCacheKey(), k -> new CopyOnWriteArrayList<>()).add(new PendingRequest(handler));
    }

    public void remove(XYAdHandler handler) {
        List<PendingRequest> requests = requestMap.get(handler.getCacheKey());
        if (requests != null) {
            // Matching is by identity. An emptied list stays in the map, so getRequests then
            // returns an empty list; it returns null only for a key never added.
            requests.removeIf(request -> request.handler == handler);
        }
    }

    public List<PendingRequest> getRequests(XYAdHandler handler) {
        return requestMap.get(handler.getCacheKey());
    }

    public static final class PendingRequest {
        public final XYAdHandler handler;

        public PendingRequest(XYAdHandler handler) {
            this.handler = handler;
        }

        public static XYAdHandler getHandler(PendingRequest request) {
            return request.handler;
        }
    }
}
