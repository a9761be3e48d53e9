// Stand-in for GMS TaskExecutors' immediate executor (package-private in play-services-tasks): runs each command at once.
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateExecutor {
    public static final Executor INSTANCE = Runnable::run;

    private ImmediateExecutor() {
    }
}
