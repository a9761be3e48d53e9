// Stand-in for Glide's ModelLoaderRegistry (fields private in the real Glide): model loaders by model and data class.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LoaderRegistry {
    public final Factory factory = new Factory();

    /**
     * Each entry keeps a ready loader, so build hands back the same instances on every call,
     * unlike Glide, which builds new loaders from factories.
     */
    public synchronized <M> void append(Class<M> modelClass, Class<?> dataClass, ModelLoader<M, ?> loader) {
        factory.entries.add(new Object[] {modelClass, dataClass, loader});
    }

    public static final class Factory {
        final List<Object[]> entries = new ArrayList<>();

        public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
            List<Class<?>> result = new ArrayList<>();
            for (Object[] entry : entries) {
                Class<?> dataClass = (Class<?>) entry[1];
                if (((Class<?>) entry[0]).isAssignableFrom(modelClass) && !result.contains(dataClass)) {
                    result.add(dataClass);
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        synchronized <M> List<ModelLoader<M, ?>> build(Class<?> modelClass) {
            List<ModelLoader<M, ?>> result = new ArrayList<>();
            for (Object[] entry : entries) {
                if (((Class<?>) entry[0]).isAssignableFrom(modelClass)) {
                    result.add((ModelLoader<M, ?>) entry[2]);
                }
            }
            return result;
        }
    }
}
