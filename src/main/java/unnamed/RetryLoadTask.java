package unnamed;

/** Loads a position's high-eCPM ad again; each retry waits longer than the last. */
public final class RetryLoadTask implements Runnable {
    public final HighEcpmPositionLoader loader;
    public final String position;
    public final int failCount;

    public RetryLoadTask(HighEcpmPositionLoader loader, String position, int failCount) {
        this.loader = loader;
        this.position = position;
        this.failCount = failCount;
    }

    @Override
    public void run() {
        loader.requestingPositions.remove(position);
        loader.setFailCount(position, failCount + 1);
        loader.loadAdForPosition(position);
    }
}
