package unnamed;

import android.util.Log;

/** Sends log lines under its tag. The log service is not part of this build, so they go to the device log. */
public final class LogSender {
    public final String tag;

    public LogSender(String tag) {
        this.tag = tag;
    }

    public void send(String text) {
        Log.i(tag, text);
    }
}
