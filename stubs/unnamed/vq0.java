// Stand-in for Guava's immediate futures under the obfuscated names vq0 / oOOOooOO (NULL as ooOOoOO0): hands on to Futures.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class vq0 {
    private vq0() {
    }

    public static class oOOOooOO<V> implements wq0<V> {
        public static final oOOOooOO<Object> ooOOoOO0 = new oOOOooOO<>(null);
        private final ListenableFuture<V> delegate;

        public oOOOooOO(V value) {
            delegate = Futures.immediateFuture(value);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            delegate.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return delegate.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
            return delegate.get();
        }
    }
}
