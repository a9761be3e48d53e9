package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AdRequestSpec extends ClassifierProvider {
    @NotNull
    TargetConfig getTargetConfig();

    @NotNull
    AdRequestSpec withDefaults();

    @NotNull
    RequestOptions getRequestOptions();
}
