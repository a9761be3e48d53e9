/*
 * Process-wide holder for push handling. getInstance lazily builds one instance, which starts a
 * background HandlerThread and prepares a notification builder. handlePushMessage routes a tapped
 * push to the app's push activity, an ARouter path or a URL, and separately tracks an analytics
 * event when the parameters carry pushEvent. updatePushId posts the push id for a type unless
 * today's date is already stored for that type, and only a successful post stores it.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blizzard.stepaward.push.data.MessageComparator;
import com.blizzard.stepaward.push.data.PushDataModel;
import com.blizzard.stepaward.push.data.PushMessageInfo;
import com.blizzard.tool.network.response.IResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

public class PushManager {
    public static volatile PushManager instance;
    public Context appContext;
    public Context context;
    public HandlerThread handlerThread;
    public NotificationCompat.Builder notificationBuilder;
    public PushRepository pushRepository;

    /**
     * Double-checked locking on the volatile field. The context given on the first call is the one
     * kept, and contexts passed on later calls are ignored.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(context);
                }
            }
        }
        return instance;
    }

    public PushManager(Context context) {
        // appContext is used for starting activities, opening most URLs and building
        // notifications. context keeps the caller's context as given and is used only for csj_game
        // URLs.
        this.appContext = context.getApplicationContext();
        this.context = context;
        PushDataModel.getInstance(context);
        this.pushRepository = PushRepository.getInstance(this.context);
        this.handlerThread = new HandlerThread("PushManager");
        this.handlerThread.start();
        new ArrayList<>();
        new MessageComparator();
        context.getSharedPreferences("bbz_push_manager", Context.MODE_PRIVATE);
        new Random();
        this.notificationBuilder = new NotificationCompat.Builder(this.appContext);
        this.notificationBuilder.setSmallIcon(ResourceProvider.getInstance().getResources().getSmallIconRes()).setAutoCancel(true).setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setTicker("您有一条新通知");
        NotificationManager notificationManager = (NotificationManager) this.appContext.getApplicationContext().getSystemService("notification");
    }

    public void handlePushMessage(PushMessageInfo pushMessageInfo) {
        // Locking on the class object serializes message handling and also excludes a concurrent
        // first creation in getInstance.
        synchronized (PushManager.class) {
            String description = "messageInfo" + pushMessageInfo.toString();
            int passThrough = pushMessageInfo.getPassThrough();
            int responseType = pushMessageInfo.getResponseType();
            String responseParams = pushMessageInfo.getResponseParams();
            // Only a passThrough of 0 is routed here. Other values go straight to event tracking
            // below.
            if (passThrough == 0) {
                // With no response parameters, the push activity is started in a new task and the
                // method returns, so event tracking is skipped. It does nothing if no push
                // activity is configured.
                if (TextUtils.isEmpty(responseParams)) {
                    String pushActivity = AppStats.getPushActivity(this.appContext);
                    if (!TextUtils.isEmpty(pushActivity)) {
                        Intent intent = new Intent();
                        intent.setClassName(this.appContext.getPackageName(), pushActivity);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            this.appContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                } else if (responseType == 0) {
                    ARouter.getInstance().build(Uri.parse(responseParams)).navigation();
                } else if (responseType == 1) {
                    // URLs containing csj_game use the caller's context instead of the application
                    // context, and are dropped when that context is null.
                    if (!responseParams.contains("csj_game")) {
                        AppContext.openUrl(this.appContext, responseParams);
                    } else if (this.context != null) {
                        AppContext.openUrl(this.context, responseParams);
                    }
                }
            }
            if (!TextUtils.isEmpty(responseParams) && responseParams.contains("pushEvent")) {
                try {
                    // Parses the text after the first '?'. With no '?', indexOf returns -1 and the
                    // whole string is split. Example: "x?pushEvent=open&id=5" tracks event "open"
                    // with id=5 and push_state.
                    String[] pairs = responseParams.substring(responseParams.indexOf("?") + 1).split("&");
                    String eventName = "pushEvent";
                    JSONObject json = new JSONObject();
                    json.put("push_state", "推送点击");
                    for (int i = 0; i < pairs.length; i++) {
                        String[] keyValue = pairs[i].split("=");
                        // Any pair containing pushEvent, even in its value, sets the event name. A
                        // pair with no '=' is dropped, and for "a=b=c" only a→b is kept.
                        if (pairs[i].contains("pushEvent")) {
                            if (keyValue.length > 1) {
                                eventName = keyValue[1];
                            }
                        } else if (keyValue.length > 1) {
                            json.put(keyValue[0], keyValue[1]);
                        }
                    }
                    SensorsDataAPI.sharedInstance().track(eventName, json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only type 6 results are stored; results for any other type are discarded.
     */
    public final void cacheUpdateResult(int type, String result) {
        if (6 == type) {
            SpUtils.putString("key_update_device_info", result);
        }
    }

    public void updatePushId(int type, String pushId) {
        if (TextUtils.isEmpty(pushId)) {
            cacheUpdateResult(type, "pushId为空，请检查推送配置");
            return;
        }
        // Today's date is compared with the date stored for this type after its last successful
        // post.
        String formatNowString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        if (formatNowString.equals(PrefsUtil.getString("KEY_UPDATE_PUSH_ID_" + type))) {
            cacheUpdateResult(type, "pushId 已经更新");
            return;
        }
        PushRepository repository = this.pushRepository;
        // The callback captures type and today's date. onSuccess writes the date under the
        // per-type key, so later calls on the same day return early. A failure stores nothing, so
        // the next call retries.
        IResponse<Object> callback = new IResponse<Object>() {
            @Override
            public void onSuccess(Object obj) {
                String key = TextBuilders.newBuilder("KEY_UPDATE_PUSH_ID_").append(type).toString();
                PrefsUtil.mmkv.encode(key, formatNowString);
                String message = "updateClientID  " + type + "   " + obj;
                PushManager.this.cacheUpdateResult(type, "success");
            }

            @Override // com.blizzard.tool.network.response.IResponse
            public void onFailure(String code, String message) {
                PushManager.this.cacheUpdateResult(type, "updateClientID 失败， " + message);
            }
        };
        // The repository is only null-checked; the request itself is built and sent through
        // AppStats.
        Objects.requireNonNull(repository);
        ApiRequest request = AppStats.newRequest(AppStats.buildUrl("push-service-api/api/pushId/post"));
        request.param("pushId", pushId);
        request.param("type", type);
        request.execute(callback);
    }
}
