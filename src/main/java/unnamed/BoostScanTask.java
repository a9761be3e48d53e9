package unnamed;

/**
 * The boost scan on the manager's worker thread: with the white list at hand it refreshes the app list;
 * without it, it asks the app repository for the list (answered by message 20101) and refreshes then.
 */
public final class BoostScanTask implements Runnable {
    public final BoostManager manager;
    public final boolean isInit;

    public BoostScanTask(BoostManager manager, boolean isInit) {
        this.manager = manager;
        this.isInit = isInit;
    }

    @Override
    public void run() {
        if (manager.whiteList != null) {
            manager.refreshAppList(isInit);
            return;
        }
        manager.pendingRefresh = true;
        manager.pendingForce = isInit;
        AppInfoRepository.getInstance(manager.appContext).loadWhiteList();
    }
}
