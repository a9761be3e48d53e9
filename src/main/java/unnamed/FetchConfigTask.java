/*
 * Wraps one fetchConfig call on the given loader and listener as a Runnable, so the fetch happens
 * only when something runs it.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

import java.util.List;

/** Fetches the high-eCPM pool config. */
public final class FetchConfigTask implements Runnable {
    public final HighEcpmPositionLoader loader;
    public final Listener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener;

    public FetchConfigTask(HighEcpmPositionLoader loader, Listener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        loader.fetchConfig(listener);
    }
}
