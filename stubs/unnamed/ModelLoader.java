// Stand-in for Glide's ModelLoader, with the members the app's copy of the engine calls.
package unnamed;

import com.bumptech.glide.load.Options;

public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    class LoadData<Data> {
        public final DataFetcher<Data> fetcher;

        public LoadData(DataFetcher<Data> fetcher) {
            this.fetcher = fetcher;
        }
    }
}
