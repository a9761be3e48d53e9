package unnamed;

import com.lorvaria.base.utils.LogUtils;

/** Logs the steps a page goes through. */
public final class PageLogger {
    private PageLogger() {
    }

    public static void log(String step) {
        LogUtils.log("Page", step);
    }
}
