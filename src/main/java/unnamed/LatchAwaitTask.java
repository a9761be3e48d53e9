/*
 * Blocks the thread running it until the latch counts down to zero or 30 seconds pass, whichever
 * comes first; other threads release it by counting the latch down.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 等待latch最多30秒。
 */
public final class LatchAwaitTask implements Runnable {

  public final CountDownLatch latch;
  public final long timeout;

  @Override
  public final void run() {
    // An interrupt ends the wait early and is swallowed. Because await clears the thread's
    // interrupt status when it throws, code running after run sees no interrupt.
    try {
      // True when the count reached zero, false when the 30 seconds ran out.
      boolean flag = latch.await(30L, TimeUnit.SECONDS);
      StringUtil.decode(flag ? "" : "");
      long currentTime = System.currentTimeMillis();
      StringUtil.decode("");
      StringUtil.decode("");
      StringUtil.decode("");
      latch.getCount();
      StringUtil.decode("");
      StringUtil.decode("");
    } catch (InterruptedException ignored) {
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public LatchAwaitTask(CountDownLatch latch, long timeout) {
    this.latch = latch;
    this.timeout = timeout;
  }
}
