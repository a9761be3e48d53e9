package unnamed;

import java.util.List;

/** A request for one ad position's config: which position, whether a preset may answer, and where the answer goes. */
public class PositionConfigRequest {
    public final String positionId;
    public String productId;
    public boolean allowPresetCache;
    /** 1 when the request preloads. */
    public int requestType;
    /** The ads already cached for the position. */
    public List<?> cachedAdList;
    public PositionConfigCallback callback;

    public PositionConfigRequest(String positionId, PositionConfigCallback callback) {
        this.positionId = positionId;
        this.callback = callback;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    public List<?> getCachedAdList() {
        return cachedAdList;
    }

    public PositionConfigCallback getCallback() {
        return callback;
    }
}
