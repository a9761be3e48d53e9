// Stand-in for Glide's DataFetcher, with the callback names the app's copy of the engine calls.
package unnamed;

import com.bumptech.glide.Priority;

public interface DataFetcher<T> {
    void loadData(Priority priority, DataCallback<? super T> callback);

    void cancel();

    Class<T> getDataClass();

    interface DataCallback<T> {
        void onDataFetcherReady(T data);

        void onDataFetcherFailed(Exception e);
    }
}
