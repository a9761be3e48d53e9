// Stand-in for a kotlinx.coroutines context element under its obfuscated name ne3: holds the real element.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ne3 {
    public final CoroutineContext.Element element;

    public ne3(CoroutineContext.Element element) {
        this.element = element;
    }
}
