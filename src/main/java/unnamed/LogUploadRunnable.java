/*
 * A blankj SimpleTask that sends one text through the sender on a background thread and does
 * nothing with the null result when it completes.
 */
package unnamed;

import com.blankj.utilcode.util.ThreadUtils;

/** Sends one log text from blankj's IO pool. */
public final class LogUploadRunnable extends ThreadUtils.SimpleTask<Object> {
    public final LogSender sender;
    public final String text;

    public LogUploadRunnable(LogSender sender, String text) {
        this.sender = sender;
        this.text = text;
    }

    @Override
    public Object doInBackground() {
        sender.send(text);
        return null;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
