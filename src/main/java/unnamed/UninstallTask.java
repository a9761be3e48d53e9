/*
 * Runs one step over a ResultBinding. The first of its items goes to the AppInfoRepository
 * instance for the stored context, and then an UninstallNextTask carrying the same session and
 * context is handed to TaskExecutor.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class UninstallTask implements Runnable {
    public final ResultBinding session;
    public final Context context;

    @Override
    public final void run() {
        ResultBinding session = this.session;
        Context context = this.context;
        Objects.requireNonNull(session);
        // A null session fails at the check above, before anything is handled. An empty items list
        // throws here, so no next task is queued.
        AppInfoRepository.getInstance(context).handle(context, session.items.get(0));
        TaskExecutor.execute(new UninstallNextTask(session, context));
    }

    public UninstallTask(ResultBinding session, Context context) {
        this.session = session;
        this.context = context;
    }
}
