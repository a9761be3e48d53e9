// Stand-in for Guava's ImmediateFuture and its ImmediateSuccessfulFuture (package-private in Guava): hands on to Futures.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ImmediateFuture {
    private ImmediateFuture() {
    }

    public static class ImmediateSuccessfulFuture<V> implements ListenableFuture<V> {
        public static final ImmediateSuccessfulFuture<Object> NULL = new ImmediateSuccessfulFuture<>(null);
        private final ListenableFuture<V> delegate;

        public ImmediateSuccessfulFuture(V value) {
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

        /**
         * A null unit is not rejected here, unlike Guava, which checks it.
         */
        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
            return delegate.get();
        }
    }
}
