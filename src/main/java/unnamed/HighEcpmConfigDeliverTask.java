package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

/** Hands a high-eCPM config to its listener, or a failure when the answer held none. */
public final class HighEcpmConfigDeliverTask implements Runnable {
    public final Listener listener;
    public final HighEcpmPositionConfigBean config;

    public HighEcpmConfigDeliverTask(Listener listener, HighEcpmPositionConfigBean config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        if (config != null) {
            listener.onSuccess(config);
        } else {
            listener.onFail("empty high-eCPM config");
        }
    }
}
