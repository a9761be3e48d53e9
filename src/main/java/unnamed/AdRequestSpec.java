package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AdRequestSpec extends ClassifierProvider {
    @NotNull
    TypeSpec getTargetConfig();

    @NotNull
    AdRequestSpec withDefaults();

    @NotNull
    SimpleKotlinType getRequestOptions();
}
