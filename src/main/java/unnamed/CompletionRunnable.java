/*
 * Hands a JSON payload back through a bridge completion handler when run. The object is turned
 * into a string only at that moment, so any changes made to it before run are included.
 */
package unnamed;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class CompletionRunnable implements Runnable {

    public final CompletionHandler completionHandler;
    public final JSONObject payload;

    @Override
    public final void run() {
        this.completionHandler.complete(this.payload.toString());
        if(67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public CompletionRunnable(CompletionHandler completionHandler, JSONObject payload) {
        this.completionHandler = completionHandler;
        this.payload = payload;
    }
}
