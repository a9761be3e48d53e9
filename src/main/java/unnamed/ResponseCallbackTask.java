/*
 * Defers delivery of a network response as a Runnable: when run, it hands the response's data to
 * the callback's onSuccess.
 */
package unnamed;

import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;

public final class ResponseCallbackTask implements Runnable {
   public final ResponseBean response;
   public final IResponse callback;

   @Override
   public final void run() {
      // A null callback makes run do nothing; a null response with a non-null callback throws
      // NullPointerException.
      if (this.callback != null) {
         this.callback.onSuccess(this.response.data);
      }

   }

   public ResponseCallbackTask(IResponse callback, ResponseBean response) {
      this.response = response;
      this.callback = callback;
   }
}
