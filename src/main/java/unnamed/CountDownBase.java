package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A pausable round timer: millisLeft holds the time run so far in the round; while it runs, a tick every
 * millisInFuture ms adds the time since lastTickTime and reports it (onProgress); the round ends
 * (onFinish) once countDownInterval ms have run.
 */
public abstract class CountDownBase {
    public final long millisInFuture;
    public final long countDownInterval;
    public long millisLeft;
    public long lastTickTime;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };

    public CountDownBase(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    private synchronized void tick() {
        long now = SystemClock.elapsedRealtime();
        millisLeft += now - lastTickTime;
        lastTickTime = now;
        onProgress(millisLeft);
        if (millisLeft >= countDownInterval) {
            onFinish(millisLeft);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(1), Math.min(millisInFuture, countDownInterval - millisLeft));
        }
    }

    public void onProgress(long millis) {
    }

    public abstract void onFinish(long finished);
}
