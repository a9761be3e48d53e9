/*
 * Stamps the current time into preferences and starts a MemoryEater on the application-wide
 * context, passing it the callback. For a logged-in account it first also runs BoostHelper.boost
 * on the given context.
 */
package unnamed;

import android.content.Context;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.deepboost.MemoryEater;

public final class MemoryCleanTask implements Runnable {
    public final Runnable callback;
    public final Context context;

    @Override
    public final void run() {
        Runnable callback = this.callback;
        Context context = this.context;
        int expectedByteCount = 0x4000000;

        // Both branches write the current time and start MemoryEater with the same callback; the
        // only difference is the boost call.
        if (!AccountManager.isLoggedIn()) {
            PrefsUtil.putLong(StringDecoder.decode(""), System.currentTimeMillis());
            // The app-wide context from CommonApp is used here, while the context passed in only
            // reaches the boost call.
            new MemoryEater(CommonApp.Companion.getInstance().getContext()).start(callback);
        } else {
            PrefsUtil.putLong(StringDecoder.decode(""), System.currentTimeMillis());
            BoostHelper.boost(context);
            new MemoryEater(CommonApp.Companion.getInstance().getContext()).start(callback);
        }
        if (((long) expectedByteCount) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public MemoryCleanTask(Runnable callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
}
