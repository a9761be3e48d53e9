/*
 * Stores an ad result on a handler and then runs a follow-up callback, all in one Runnable that
 * can be posted for later execution.
 */
package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * 保存广告结果后执行回调
 */
public final class AdDispatchRunnable implements Runnable {

    public final XYAdHandler handler;
    public final AdResult adResult;
    public final Runnable callback;

    /**
     * 广告逻辑处理
     * @param handler 广告处理
     * @param adResult 广告结果
     * @param callback 回调接口
     */
    public AdDispatchRunnable(final XYAdHandler handler, final AdResult adResult, Runnable callback) {
        this.handler = handler;
        this.adResult = adResult;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The result is stored first, so the callback already finds it on the handler.
        handler.ooOOOoOo = adResult;
        callback.run();
        for (int i = 0; i < 10; i++) {
        }
    }

}
