/*
 * Links a preload callback to a waiting thread: either outcome counts down the shared latch, and
 * only success also writes the given key and value into the store.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.CountDownLatch;

public class LatchedResultCallback implements PreLoadCallback {
    public final SharedPrefs store;
    public final CountDownLatch latch;
    public final String key;
    public final String value;

    @Override
    public void onFail(String message) {
        this.latch.countDown();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onSuccess(Object val) {
        // The latch is released before the store write, so a waiting thread may resume before the
        // value has been stored.
        this.latch.countDown();
        this.store.put(this.key, this.value);
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    public LatchedResultCallback(SharedPrefs store, CountDownLatch latch, String key, String value) {
        this.store = store;
        this.latch = latch;
        this.key = key;
        this.value = value;
    }
}
