package unnamed;

import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;
import com.blizzard.tool.network.response.IResponseSuccess;

public final class ResponseCallbackTask implements Runnable {
   public final ResponseBean response;
   public final IResponse callback;

   @Override
   public final void run() {
      IResponseSuccess success = this.callback;
      if (success != null) {
         success.onSuccess(this.response.data);
      }

   }

   public ResponseCallbackTask(IResponse callback, ResponseBean response) {
      this.response = response;
      this.callback = callback;
   }
}
