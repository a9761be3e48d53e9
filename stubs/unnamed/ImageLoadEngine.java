// Stand-in for the app's renamed copy of Universal-Image-Loader's ImageLoaderEngine: the executors and caches of UilImageLoader.
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImageLoadEngine {
    public static class DiskCache {
        /** Files of images already shown, by uri. */
        public final Map<String, File> fileMap = new ConcurrentHashMap<>();
    }

    public final DiskCache cache = new DiskCache();
    public final LruCache<String, Bitmap> memoryCache = new LruCache<>(32);
    private static final ThreadFactory DAEMONS = task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    };

    public final ExecutorService cachedExecutor = Executors.newSingleThreadExecutor(DAEMONS);
    public final ExecutorService networkExecutor = Executors.newFixedThreadPool(3, DAEMONS);
    private final Executor distributor = Executors.newCachedThreadPool(DAEMONS);

    public void submit(LoadAndDisplayImageTask task) {
        distributor.execute(new ImageLoadRunnable(this, task));
    }

    /** Forgets files that are no longer there. */
    public void pruneCache() {
        cache.fileMap.values().removeIf(file -> !file.exists());
    }
}
