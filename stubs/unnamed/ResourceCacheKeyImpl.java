// Stand-in for Glide's engine ResourceCacheKey (package-private in the real Glide): the disk-cache key of a transformed
// resource.
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * Digests the signature, source key, width and height as two big-endian ints in a pooled 8-byte
 * array, transformation, options and decoded class name. Unlike Glide's key, a null signature is
 * accepted: skipped in the digest and compared with Objects.equals.
 */
public final class ResourceCacheKeyImpl implements DigestUpdatable {
    private final ArrayPool arrayPool;
    private final DigestUpdatable sourceKey;
    private final DigestUpdatable signature;
    private final int width;
    private final int height;
    private final Transformation<?> transformation;
    private final Class<?> decodedResourceClass;
    private final Options options;

    public ResourceCacheKeyImpl(ArrayPool arrayPool, DigestUpdatable sourceKey, DigestUpdatable signature, int width,
            int height, Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKeyImpl)) {
            return false;
        }
        ResourceCacheKeyImpl other = (ResourceCacheKeyImpl) o;
        return height == other.height && width == other.width && sourceKey.equals(other.sourceKey)
                && Objects.equals(signature, other.signature) && Objects.equals(transformation, other.transformation)
                && decodedResourceClass.equals(other.decodedResourceClass) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceKey, signature, width, height, transformation, decodedResourceClass, options);
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height);
        if (signature != null) {
            signature.updateDigest(digest);
        }
        sourceKey.updateDigest(digest);
        digest.update(dimensions);
        if (transformation != null) {
            transformation.updateDigest(digest);
        }
        options.updateDiskCacheKey(digest);
        digest.update(decodedResourceClass.getName().getBytes(UTF8_CHARSET));
        arrayPool.put(dimensions);
    }
}
