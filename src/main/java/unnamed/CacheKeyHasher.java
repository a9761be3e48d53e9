/*
 * Derives an int cache key from a url and path; the directory flag adds an "@dir" suffix, so a
 * directory and a file with the same path get different keys.
 */
package unnamed;

public class CacheKeyHasher implements CacheKeyGenerator {
    public int hashCacheKey(final String url, final String path, final boolean pathAsDirectory) {
        return HashUtils.md5(pathAsDirectory ? HashUtils.format("%sp%s@dir", url, path) : HashUtils.format("%sp%s", url, path)).hashCode();
    }
}
