/*
 * Repeating round timer built on CountDownBase. Each finished round restarts the timer and reports
 * the remaining count through onTick. A remaining count of Integer.MAX_VALUE means unlimited
 * rounds. Any other value is decremented each round, and the timer stops after reporting 0. The
 * running flag keeps start and stop from running twice, and stop adds the time since the last
 * resume to elapsedMillis.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

/**
 * 定时器
 */
public class TickingCountdown extends CountDownBase {
    public boolean running = false;
    /**
     * Integer.MAX_VALUE is a sentinel for endless rounds and is never decremented.
     */
    public int remainingCount = Integer.MAX_VALUE;

    public TickingCountdown(long tickMillis, long roundMillis) {
        super(tickMillis, roundMillis);
    }

    /**
     * Example with remainingCount 3: the first finish leaves 2 and restarts with onTick(2), the
     * next leaves 1 with onTick(1), and the third leaves 0, so onTick(0) runs and the timer is
     * marked stopped.
     */
    @Override
    public final void onFinish(long finished) {
        if (remainingCount == Integer.MAX_VALUE) {
            restart();
            onTick(Integer.MAX_VALUE);
        } else {
            remainingCount--;
            if (remainingCount > 0) {
                restart();
                onTick(remainingCount);
            } else {
                onTick(0);
                markStopped();
            }
        }
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Subclasses must override this method, because the base body throws NullPointerException on
     * the first finished round.
     */
    public void onTick(int tick) {
        throw null;
    }

    /**
     * Cancels the queued tick message 1, then reports the total elapsed time through onProgress.
     */
    public void stop() {
        synchronized (this) {
            if (!running) return;
            running = false;
            handler.removeMessages(1);
            // add the time passed since the last resume
            long previousTickTime = lastTickTime;
            lastTickTime = SystemClock.elapsedRealtime();
            onProgress(elapsedMillis += lastTickTime - previousTickTime);
        }
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public void markStopped() {
        running = false;
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public final synchronized void reset() {
        elapsedMillis = 0L;
        running = false;
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The running check makes repeated start calls no-ops.
     */
    public final synchronized CountDownBase start() {
        if (running){
            return this;
        }
        running = true;
        synchronized (this) {
            // If an earlier stop already used up the round, the timer finishes at once instead of
            // scheduling a tick.
            if (roundMillis <= elapsedMillis) {
                onFinish(elapsedMillis);
            } else {
                lastTickTime = SystemClock.elapsedRealtime();
                handler.sendMessage(handler.obtainMessage(1));
            }
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return this;
    }

    /**
     * reset must come first, because start returns early while running is still true. reset also
     * zeroes elapsedMillis, so the new round starts from the beginning.
     */
    public final void restart() {
        reset();
        start();
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
