package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a screen is loading. */
public class LoadingController {
    public final AtomicBoolean loading = new AtomicBoolean();
}
