/*
 * Provider contract that adds one call returning non-null boost content.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BoostStateProvider extends BaseProvider {
    @NotNull
    BoostContent getContent();
}
