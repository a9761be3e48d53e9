package unnamed;

import android.content.Context;

/** The app's distribution channel, as its config holds it. */
public final class ChannelProvider {
    private ChannelProvider() {
    }

    public static String getChannel(Context context) {
        return String.valueOf(AppStats.config.channelId);
    }
}
