// Stand-in for kotlinx.coroutines' Dispatchers under its obfuscated name qd3: the real Default dispatcher.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class qd3 {
    public static final dd3 oOOOooOO = new dd3(Dispatchers.getDefault());

    private qd3() {
    }
}
