/*
 * Keeps a single AdProvider in an AtomicReference, so any thread can read it or swap it
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The SDK's one AdProvider. */
public final class AdProviderHolder {
    public static final AtomicReference<AdProvider> instance = new AtomicReference<>(new AdProvider());

    private AdProviderHolder() {
    }
}
