package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches lists of classes per {@link ClassKey}.
 */
public class ProviderCache {
  public final AtomicReference<ClassKey> keyRef = new AtomicReference<>();
  public final ArrayMap<ClassKey, List<Class<?>>> cache = new ArrayMap<>();
}
