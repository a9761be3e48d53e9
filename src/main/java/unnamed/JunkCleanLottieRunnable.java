/*
 * Runnable that, when run, calls the callback of the NewJunkCleanLottieView it was built with, if
 * that callback is set.
 */
package unnamed;

import android.os.Build;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view.NewJunkCleanLottieView;
import kotlin.jvm.internal.Intrinsics;

public final class JunkCleanLottieRunnable implements Runnable {
    public final NewJunkCleanLottieView lottieView;

    public JunkCleanLottieRunnable(NewJunkCleanLottieView newJunkCleanLottieView) {
        this.lottieView = newJunkCleanLottieView;
    }

    @Override
    public final void run() {
        NewJunkCleanLottieView lottieView = this.lottieView;
        // Throws if the captured view is null; a null callback instead just means nothing is
        // called.
        Intrinsics.checkNotNullParameter(lottieView, StringConstants.lookup(""));
        NewJunkCleanLottieView.Callback callback = lottieView.callback;
        if (callback != null) {
            callback.onCallback();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
