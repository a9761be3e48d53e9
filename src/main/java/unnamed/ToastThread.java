package unnamed;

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

        Looper.loop();
    }
}
