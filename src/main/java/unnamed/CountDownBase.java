package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A pausable round timer: elapsedMillis holds the time run so far in the round; while it runs, a tick every
 * tickMillis ms adds the time since lastTickTime and reports it (onProgress); the round ends
 * (onFinish) once roundMillis ms have run.
 */
public abstract class CountDownBase {
    public final long tickMillis;
    public final long roundMillis;
    public long elapsedMillis;
    public long lastTickTime;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };

    public CountDownBase(long tickMillis, long roundMillis) {
        this.tickMillis = tickMillis;
        this.roundMillis = roundMillis;
    }

    private synchronized void tick() {
        long now = SystemClock.elapsedRealtime();
        elapsedMillis += now - lastTickTime;
        lastTickTime = now;
        onProgress(elapsedMillis);
        if (elapsedMillis >= roundMillis) {
            onFinish(elapsedMillis);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(1), Math.min(tickMillis, roundMillis - elapsedMillis));
        }
    }

    public void onProgress(long millis) {
    }

    public abstract void onFinish(long finished);
}
