/*
 * Routes an image task to one of the engine's two executors. A task whose URI maps to an existing
 * file in the engine's cache map goes to the cached executor; any other task goes to the network
 * executor.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;

public class ImageLoadRunnable implements Runnable {

	public final LoadAndDisplayImageTask task;

	public final ImageLoadEngine engine;

	public ImageLoadRunnable(ImageLoadEngine engine, LoadAndDisplayImageTask task) {
		this.engine = engine;
		this.task = task;
	}

	@Override
	public void run() {
		boolean isImageCachedOnDisk = false;
		File file = engine.cache.fileMap.get(task.uri);
		if(file != null && file.exists()) {
			isImageCachedOnDisk = true;
		}
		// The disk check happens before pruneCache, so the executor choice reflects the file as it
		// was before pruning.
		engine.pruneCache();
		if (isImageCachedOnDisk) {
			engine.cachedExecutor.execute(task);
		} else {
			engine.networkExecutor.execute(task);
		}
	}
}
