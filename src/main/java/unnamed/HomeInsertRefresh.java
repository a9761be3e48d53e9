package unnamed;

import com.lorvaria.cleaner.home.utils.HomeNoActionInsertPageUtil;

/** Renews the home idle interstitial unless it is on screen. */
public final class HomeInsertRefresh implements Runnable {
    @Override
    public void run() {
        if (!HomeNoActionInsertPageUtil.isShowing()) {
            HomeNoActionInsertPageUtil.renew();
        }
    }
}
