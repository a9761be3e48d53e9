package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.protobuf.MessageLite;
import com.xiang.yun.component.beans.pb.GDTS2SBiddingBean;

/** What a bid request tells about this device and app, where the bid server is, and how its answer is read. */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** The bid server: the app's server. */
    public String baseUrl;

    public static SdkConfig getInstance() {
        INSTANCE.baseUrl = AppStats.serverBase();
        return INSTANCE;
    }

    /** OpenRTB connection type: 2 Wi-Fi, 3 cellular, 1 ethernet, 0 unknown. */
    public int getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return 0;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 3;
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? 1 : 0;
    }

    public String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static boolean isWxInstalled() {
        try {
            AppContext.getContext().getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The WeChat open SDK this app carries: none. */
    public static String getOpensdkVer() {
        return "";
    }

    /** A protobuf answer: a bid with a price, else none. */
    public static void handleResponse(BidResultListener listener, MessageLite response) {
        GDTS2SBiddingBean.Resp resp = (GDTS2SBiddingBean.Resp) response;
        if (resp.getPrice() > 0) {
            listener.onBid(resp.getPrice(), resp.getToken());
        } else {
            listener.onFail("no bid");
        }
    }
}
