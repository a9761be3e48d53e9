/*
 * Ends a pending ad load as failed. It reports an error code and message to PresetConfigConverter,
 * stops the loader, hands the combined code and message to loadFailed, and marks the loader
 * finished.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public final class AdLoadTask implements Runnable {
    public final AdLoader loader;

    @Override
    public final void run() {
        AdLoader loader = this.loader;
        boolean ok = loader.isRequested() && loader.isFilled();
        // The code is 511 only when the loader was both requested and filled, and 500 in every
        // other case.
        int errCode = ok ? 511 : 500;
        String msg = StringUtil.decode(ok ? "" : "");
        PresetConfigConverter.INSTANCE.onLoadFailed(loader.positionId, loader.sessionId, loader.adSource.getSourceType(), errCode, msg);
        loader.stopLoading();
        loader.loadFailed(errCode + StringUtil.decode("") + msg);
        loader.loadFinished = true;
        TextBuilders.logConcat("", "", "");
    }

    public AdLoadTask(AdLoader loader) {
        this.loader = loader;
    }
}
