// Stand-in for Glide's engine DecodeHelper (package-private in the real Glide): what one load decodes, at which size and
// with which keys, transformations and disk cache, as the app's copy of the engine reads it.
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecodeHelper<Transcode> {
    public final GlideContext glideContext;
    public final Object model;
    public final Class<?> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final int width;
    public final int height;
    public final Options options = new Options();
    public Priority priority = Priority.NORMAL;
    public DigestUpdatable signature;
    public final Map<Class<?>, Transformation<?>> transformations = new HashMap<>();
    private final List<DigestUpdatable> cacheKeys;
    private final DiskCache diskCache;

    public DecodeHelper(GlideContext glideContext, Object model, List<DigestUpdatable> cacheKeys, DigestUpdatable signature,
            int width, int height, Class<?> resourceClass, Class<Transcode> transcodeClass, DiskCache diskCache) {
        this.glideContext = glideContext;
        this.model = model;
        this.cacheKeys = cacheKeys;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.diskCache = diskCache;
    }

    /**
     * This returns the list given to the constructor, unlike Glide, which gathers the keys from
     * the load data of the model's loaders.
     */
    public List<DigestUpdatable> getCacheKeys() {
        return cacheKeys;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public Transformation<?> getTransformation(Class<?> resourceClass) {
        for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
            if (entry.getKey().isAssignableFrom(resourceClass)) {
                return entry.getValue();
            }
        }
        // No match gives null in this stub, unlike Glide, which gives a unit transformation or
        // throws when a transformation is required.
        return null;
    }

    /** Whether some registered decoder and transcoder take this data class to the wanted result. */
    public boolean hasLoadPath(Class<?> dataClass) {
        Registry registry = glideContext.registry;
        for (Class<?> decoded : registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
            if (!registry.transcoderRegistry.findConverterTargets(decoded, transcodeClass).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static final class GlideContext {
        public final Registry registry;
        public final ArrayPool arrayPool;

        public GlideContext(Registry registry, ArrayPool arrayPool) {
            this.registry = registry;
            this.arrayPool = arrayPool;
        }
    }

    public interface DiskCache {
        File get(DigestUpdatable key);
    }
}
