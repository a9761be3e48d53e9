/*
 * Looks in the disk cache for resource files that have already been transformed for the current
 * request, and starts a fetcher on the first match. startNext works out which resource classes can
 * lead from the model type to the transcode type, and memoizes that list in the registry's class
 * cache. It then tries each pair of cache source id and resource class, builds a
 * ResourceCacheKeyImpl for it, and asks the disk cache for a file. The index fields keep their
 * values between calls, so each later startNext resumes where the previous call stopped. Fetch
 * results return through the DataCallback methods, which forward to cb marked as
 * RESOURCE_DISK_CACHE.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * 获取缓存的数据文件
 *
 */
public class ResourceCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
  public final DecodeHelper<?> helper;
  public final DataFetcherGenerator.FetcherReadyCallback cb;

  /**
   * Position in modelLoaders, not in the source ids, and reset to 0 each time a cache file is
   * found.
   */
  public int sourceIdIndex;
  /**
   * Starts at -1 so the first increment in startNext selects resource class 0.
   */
  public int resourceClassIndex = -1;
  public DigestUpdatable sourceKey;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int sourceIndex;
  public File cacheFile;
  /**
   * Volatile so that cancel reads the most recent load data written by startNext.
   */
  public volatile ModelLoader.LoadData<?> loadData;
  public ResourceCacheKeyImpl resourceCacheKey;

  public ResourceCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
    this.helper = helper;
    this.cb = cb;
  }

  @Override
  public boolean startNext() {
    // 获取磁盘缓存的所有key
    List<DigestUpdatable> sourceIds = helper.getCacheKeys();
    // With no cache keys there is nothing to look up, so the generator reports no work.
    if (sourceIds.isEmpty()) {
      return false;
    }
    // 查询能由模型加载、并可转码为目标类型的资源类，结果按类组合缓存
    Registry registry = helper.glideContext.registry;
    Class<?> modelClass = helper.model.getClass();
    Class<?> resourceClass = helper.resourceClass;
    Class<?> transcodeClass = helper.transcodeClass;
    ProviderCache classCache = registry.modelToResourceClassCache;
    // Takes the reusable key out of keyRef, leaving null, so a concurrent caller builds its own
    // key instead of changing this one.
    ClassKey key = classCache.keyRef.getAndSet(null);
    if (key == null) {
      key = new ClassKey(modelClass, resourceClass, transcodeClass);
    } else {
      key.first = modelClass;
      key.second = resourceClass;
      key.third = transcodeClass;
    }
    List<Class<?>> resourceClasses;
    synchronized (classCache.cache) {
      resourceClasses = classCache.cache.get(key);
    }
    // Puts the key back after the lookup so later calls can reuse it.
    classCache.keyRef.set(key);
    if (resourceClasses == null) {
      List<Class<?>> result = new ArrayList<>();
      resourceClasses = result;
      LoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
      List<Class<?>> dataClasses;
      synchronized (loaderRegistry) {
        dataClasses = loaderRegistry.factory.getDataClasses(modelClass);
      }
      for (Class<?> dataClass : dataClasses) {
        for (Class<?> registeredResourceClass
            : registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
          // A resource class is kept only if some transcoder converts it to transcodeClass, and a
          // class reached through several data classes is added just once.
          if (!registry.transcoderRegistry.findConverterTargets(registeredResourceClass, transcodeClass).isEmpty()
              && !result.contains(registeredResourceClass)) {
            result.add(registeredResourceClass);
          }
        }
      }
      ProviderCache updateCache = registry.modelToResourceClassCache;
      List<Class<?>> unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
      synchronized (updateCache.cache) {
        // A new ClassKey is stored because the reused key is mutable and has already been handed
        // back to keyRef.
        updateCache.cache.put(new ClassKey(modelClass, resourceClass, transcodeClass), unmodifiableClasses);
      }
    }
    // A request for a File with no resource class returns false, while any other transcode type
    // throws.
    if (resourceClasses.isEmpty()) {
      if (File.class.equals(helper.transcodeClass)) {
        return false;
      }
      throw new IllegalStateException(
          "Failed to find any load path from " + helper.model.getClass() + " to "
              + helper.transcodeClass);
    }

    while (true) {
      if (modelLoaders != null && sourceIdIndex < modelLoaders.size()) {
        loadData = null;
        boolean started = false;
        // Loaders that give null load data, or whose data class has no load path, are skipped. If
        // every loader is skipped this returns false, and the next call moves on to the next pair.
        while (!started && sourceIdIndex < modelLoaders.size()) {
          ModelLoader<File, ?> modelLoader = modelLoaders.get(sourceIdIndex++);
          // 创建出加载器
          loadData =
              modelLoader.buildLoadData(
                  cacheFile, helper.width, helper.height, helper.options);
          if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
            started = true;
            loadData.fetcher.loadData(helper.priority, this);
          }
        }
        return started;
      }

      // 依次遍历每个缓存 key 与资源类的组合
      resourceClassIndex++;
      if (resourceClassIndex >= resourceClasses.size()) {
        sourceIndex++;
        if (sourceIndex >= sourceIds.size()) {
          return false;
        }
        resourceClassIndex = 0;
      }

      // 这里是id
      DigestUpdatable sourceId = sourceIds.get(sourceIndex);
      Class<?> resourceClassItem = resourceClasses.get(resourceClassIndex);
      Transformation<?> transformation = helper.getTransformation(resourceClassItem);
      this.resourceCacheKey =
          new ResourceCacheKeyImpl(
              helper.glideContext.arrayPool,
              sourceId,
              helper.signature,
              helper.width,
              helper.height,
              transformation,
              resourceClassItem,
              helper.options);
      // 通过缓存 key 来获取文件
      cacheFile = helper.getDiskCache().get(resourceCacheKey);
      // 获取文件成功后取得其 modelLoaders
      if (cacheFile != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.glideContext.registry.getModelLoaders(cacheFile);
        sourceIdIndex = 0;
      }
    }

  }

  @Override
  public void cancel() {
    // Copies the volatile field once, so the null check and the cancel call use the same object.
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataFetcherReady(Object data) {
    // Reports sourceKey as the data's key and resourceCacheKey as the key of the cached file.
    cb.onDataFetchSucceeded(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE,
        resourceCacheKey);
  }

  @Override
  public void onDataFetcherFailed(@NonNull Exception e) {
    cb.onDataFetchFailed(resourceCacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
  }
}
