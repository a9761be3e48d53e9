/*
 * Holds the inputs a dispatch starts from: the ad handler, the lifecycle listener, the first
 * loader and a load timeout.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/** What a dispatch is started with. */
public class DispatchParams {
    public final XYAdHandler handler;
    public final AdLifecycleListener listener;
    public final AdLoader firstLoader;
    public final long loadTimeout;
    /**
     * The only field that can change after construction; it starts false.
     */
    public boolean immediateMode;

    public DispatchParams(XYAdHandler handler, AdLifecycleListener listener, AdLoader firstLoader, long loadTimeout) {
        this.handler = handler;
        this.listener = listener;
        this.firstLoader = firstLoader;
        this.loadTimeout = loadTimeout;
    }
}
