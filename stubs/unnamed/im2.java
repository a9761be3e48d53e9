// Stand-in for kotlin's CoroutineContext under its obfuscated name im2 (Element as O00O00O, its plus as O00O00O_2.oo00OOO).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class im2 {
    private im2() {
    }

    public interface O00O00O {
        final class O00O00O_2 {
            private O00O00O_2() {
            }

            public static CoroutineContext oo00OOO(ne3 element, dd3 context) {
                return element.element.plus(context.dispatcher);
            }
        }
    }
}
