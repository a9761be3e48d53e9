package unnamed;

import com.lorvaria.cleaner.wxclean.view.WxJunkCleanLottieView;

/** After the finished state has shown: the view's listener enters the result with the cleaned size. */
public class DelayedFinishTask implements Runnable {
    public final WxJunkCleanLottieView view;

    public DelayedFinishTask(WxJunkCleanLottieView view) {
        this.view = view;
    }

    @Override
    public void run() {
        WxJunkCleanLottieView.EnterCallback callback = view.getEnterCallback();
        if (callback != null) {
            callback.onEnter(view.getMLottieSize(), view.getMLottieSizeUnit());
        }
    }
}
