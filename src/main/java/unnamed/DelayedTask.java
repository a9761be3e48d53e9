/*
 * Wraps a DelayedAction as a Runnable, so that anything that runs Runnables can trigger the
 * action's execute method.
 */
package unnamed;

import android.os.Build;

public class DelayedTask implements Runnable {

    /**
     * Set once in the constructor; if it is null, run throws NullPointerException.
     */
    public final DelayedAction target;

    public DelayedTask(DelayedAction target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.execute();
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
