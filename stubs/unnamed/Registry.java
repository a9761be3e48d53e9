// Stand-in for Glide's Registry as the app's reworked engine reads it (the real one keeps these registries private):
// model loaders, decoders (data class -> resource class), transcoders and the resource-class cache.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    public final LoaderRegistry modelLoaderRegistry = new LoaderRegistry();
    public final DecoderRegistry decoderRegistry = new DecoderRegistry();
    public final ConverterRegistry transcoderRegistry = new ConverterRegistry();
    public final ProviderCache modelToResourceClassCache = new ProviderCache();

    public synchronized <M> List<ModelLoader<M, ?>> getModelLoaders(M model) {
        return modelLoaderRegistry.factory.build(model.getClass());
    }

    public static final class DecoderRegistry {
        final List<Class<?>[]> decoders = new ArrayList<>();

        public synchronized void append(Class<?> dataClass, Class<?> resourceClass) {
            decoders.add(new Class<?>[] {dataClass, resourceClass});
        }

        public synchronized List<Class<?>> getResourceClasses(Class<?> dataClass, Class<?> resourceClass) {
            List<Class<?>> result = new ArrayList<>();
            for (Class<?>[] decoder : decoders) {
                if (decoder[0].isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(decoder[1])
                        && !result.contains(decoder[1])) {
                    result.add(decoder[1]);
                }
            }
            return result;
        }
    }
}
