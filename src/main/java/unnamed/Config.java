package unnamed;

/**
 * The app's configuration: the switches read everywhere (static) and the ids and hosts handed to
 * the tool SDK modules (one instance, {@link AppStats#config}, kept in {@link ConfigHolder}).
 */
public class Config {
    /** Ad frequency limiting is in force. */
    public static boolean adLimitEnabled;
    /** The user is a member (set from the VIP status answer). */
    public static boolean isVip;
    /** Result-page ads are held back while set. */
    public static boolean enabled;

    public int netMode;
    public int channelId;
    public String prdId = "";
    public String appId = "";
    public String appKey = "";
    public String appSecret = "";
    public String gatewayHost;
    public String statHost;
    public String logHost;
    public String serviceHost;
    public String pushHost;
    public String wxAppId = "";

    /** Every host is the one server base address (see AppStats.serverBase). */
    public Config(String host) {
        gatewayHost = host;
        statHost = host;
        logHost = host;
        serviceHost = host;
        pushHost = host;
    }

    /** Log upload is on only in test mode (netMode 1). */
    public boolean isEnabled() {
        return netMode == 1;
    }
}
