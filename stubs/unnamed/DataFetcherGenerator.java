// Stand-in for Glide's engine DataFetcherGenerator (package-private in the real Glide), renamed as the app's copy calls it.
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface DataFetcherGenerator {
    /** Starts one fetch; false when there is nothing left to try. */
    boolean startNext();

    void cancel();

    interface FetcherReadyCallback {
        void onDataFetchSucceeded(DigestUpdatable sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                DigestUpdatable attemptedKey);

        void onDataFetchFailed(DigestUpdatable attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
