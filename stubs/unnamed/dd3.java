// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its obfuscated name dd3: holds the real dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public class dd3 {
    public final CoroutineDispatcher dispatcher;

    public dd3(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
