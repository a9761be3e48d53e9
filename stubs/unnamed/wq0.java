// Stand-in for Guava's ListenableFuture under its obfuscated name wq0: the real ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface wq0<V> extends ListenableFuture<V> {
}
