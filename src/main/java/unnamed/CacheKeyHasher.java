package unnamed;

public class CacheKeyHasher implements CacheKeyGenerator {
    public int hashCacheKey(final String str, final String str2, final boolean z) {
        return HashUtils.digest(z ? HashUtils.format("%sp%s@dir", str, str2) : HashUtils.format("%sp%s", str, str2)).hashCode();
    }
}
