/*
 * Shows one long toast from a worker thread. The int read from the preferences is passed to
 * makeText as a string resource ID. The thread runs its own message loop, and 4 seconds later it
 * quits that loop so run returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastThread extends Thread {

    public final ToastHost host;

    public ToastThread(ToastHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        //子线程中显示 toast 需要先准备 Looper
        Looper.prepare();

        //toast 内容
        Toast.makeText(host.context, host.prefs.getInt(StringLookup.decode("")), Toast.LENGTH_LONG).show();
        //长 toast 消失后退出 Looper，线程随之结束
        Looper looper = Looper.myLooper();
        new Handler(looper).postDelayed(looper::quitSafely, 4000L);

        Looper.loop();
    }
}
