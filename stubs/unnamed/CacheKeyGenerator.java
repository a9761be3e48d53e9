// Stand-in for FileDownloader's IdGenerator under a renamed name.
package unnamed;

public interface CacheKeyGenerator {
    int hashCacheKey(String url, String path, boolean pathAsDirectory);
}
