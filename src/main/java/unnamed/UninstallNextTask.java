package unnamed;

import android.content.Context;

/** After an app went to the uninstaller: the next one goes, or, with none left, the app list is read again. */
public final class UninstallNextTask implements Runnable {
    public final ResultBinding session;
    public final Context context;

    public UninstallNextTask(ResultBinding session, Context context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public void run() {
        session.items.remove(0);
        if (!session.items.isEmpty()) {
            new UninstallTask(session, context).run();
        } else {
            AppInfoRepository.getInstance(context).loadAppList();
        }
    }
}
