// Stand-in for kotlinx.coroutines' CoroutineScope under its obfuscated name hd3: a real scope over the given context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class hd3 implements CoroutineScope {
    private final CoroutineContext context;

    public hd3(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
