/*
 * Builds and sends one server-to-server bid request for the placement in a BidContext and reports
 * the outcome through a single BidCallback. It first asks the GDTAdSdk manager for a buyer id and
 * fails at once when that id is empty. A DelayedAction flag then picks one of two paths. One path
 * passes each string through EncoderRegistry.valueEncoder into GDTS2SBiddingBean protobuf messages
 * sent by ProtoRequest. The other fills plain BidRequestData objects that fastjson turns into the
 * JSON body of an HttpRequestBuilder POST. Both paths send the same app, screen, device and
 * identifier data, but only the JSON path carries the client IP and a hashed IFA, and only the
 * protobuf path carries the session id.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.xiang.yun.component.beans.pb.GDTS2SBiddingBean;
import com.xiang.yun.major.adunit.gdtcore.GDTSource;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class BidRequestTask implements Runnable {
    /**
     * Supplies the source, which is cast to GDTSource below and so must be one, plus the placement
     * id, client IP and session id.
     */
    public final BidContext request;

    public BidRequestTask(BidContext request) {
        this.request = request;
    }

    @Override
    public void run() {
        // The buyer id is requested with an empty options map; a null or empty result takes the
        // failure branch.
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<String, Object>());
        if (TextUtils.isEmpty(buyerId)) {
            // 没有 buyerId 时回调失败
            TaskExecutor.execute(new BidFailureCallback(request));
            // Returning here means no callback object is built and no network request is made.
            return;
        }
        // Throws ClassCastException if the context's source is not a GDTSource.
        String appId = ((GDTSource)request.source).getAppId();
        String placementId = request.placementId;
        String clientIp = request.clientIp;
        String sessionId = request.sessionId;
        // One callback instance is shared by every success, error and exception handler below, so
        // all outcomes report to the same BidContext.
        BidCallback callback = new BidCallback(request);

        SdkConfig sdkConfig = SdkConfig.getInstance();
        // Runs before any AppContext.getContext() call in either branch.
        AppContext.prepare();
        // A false flag selects the protobuf path; a true flag selects the JSON path.
        if (!DelayedAction.getInstance().isEnabled(StringLookup.lookup(""))) {
            int connectionType = sdkConfig.getConnectionType();

            // String fields are encoded one by one, while the boolean WeChat-installed flag and
            // the SDK info are set as returned.
            GDTS2SBiddingBean.Ext gdtExt = GDTS2SBiddingBean.Ext.newBuilder()
                    .setBuyerId(EncoderRegistry.valueEncoder.encode(buyerId))
                    .setWxInstalled(SdkConfig.isWxInstalled())
                    .setOpensdkVer(SdkConfig.getOpensdkVer())
                    .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(placementId))
                    .build();
            GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                    .setId(EncoderRegistry.valueEncoder.encode(appId))
                    .setBundle(EncoderRegistry.valueEncoder.encode(AppUtils.getAppPackageName()))
                    .setName(EncoderRegistry.valueEncoder.encode(sdkConfig.getAppName(AppContext.getContext())))
                    .build();
            // The video size uses the app screen's height and width.
            GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                    .setBidfloorcur(StringLookup.lookup(""))
                    .setTagid(EncoderRegistry.valueEncoder.encode(placementId))
                    .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                            .setH(ScreenUtils.getAppScreenHeight())
                            .setW(ScreenUtils.getAppScreenWidth())
                            .build())
                    .build();
            // Unlike the JSON path, this Device message has no IP field set.
            GDTS2SBiddingBean.Device.Builder deviceBuilder = GDTS2SBiddingBean.Device.newBuilder()
                    .setUa(EncoderRegistry.valueEncoder.encode(DeviceInfo.getUserAgent()))
                    .setH(ScreenUtils.getScreenHeight())
                    .setW(ScreenUtils.getAppScreenWidth())
                    .setConnectiontype(connectionType)
                    .setIfa(EncoderRegistry.valueEncoder.encode(DeviceInfo.getIfa(AppContext.getContext())))
                    .setMake(EncoderRegistry.valueEncoder.encode(Build.MANUFACTURER))
                    .setModel(EncoderRegistry.valueEncoder.encode(Build.MODEL))
                    .setOsv(EncoderRegistry.valueEncoder.encode(Build.VERSION.RELEASE))
                    .setOs(StringLookup.lookup(""))
                    .setDevicetype(StringLookup.lookup(""))
                    .setLanguage(StringLookup.lookup(""))
                    .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                            .setCountry(StringLookup.lookup(""))
                            .build());
            GDTS2SBiddingBean.DeviceExt.Builder deviceExtBuilder = GDTS2SBiddingBean.DeviceExt.newBuilder();
            // Called just before AppContext.identifiers is read, so getOaid sees the loaded
            // identifiers.
            AppContext.loadIdentifiers();
            GDTS2SBiddingBean.Device device = deviceBuilder.setExt(deviceExtBuilder
                            .setOaid(EncoderRegistry.valueEncoder.encode(AppContext.identifiers.getOaid()))
                            .setAndroidId(EncoderRegistry.valueEncoder.encode(IdentifierUtils.getAndroidId(AppContext.getContext())))
                            .build()
                    )
                    .build();
            // The response prototype tells ProtoRequest which message type to parse; the url field
            // is reassigned further down from IdentifierUtils.encrypt.
            ProtoRequest.Builder builder = ProtoRequest.newBuilder(sdkConfig.baseUrl, GDTS2SBiddingBean.Resp.getDefaultInstance());
            builder.setRequest(GDTS2SBiddingBean.Req.newBuilder()
                    .setExt(gdtExt)
                    .setApp(app)
                    .addImp(imp)
                    .setSessionId(EncoderRegistry.valueEncoder.encode(sessionId))
                    .setDevice(device)
                    .build());
            builder.url = IdentifierUtils.encrypt(IdentifierUtils.getKey(), StringLookup.lookup(""), StringLookup.lookup(""));
            builder.method = Request.Method.POST;
            // Both the proto callback and the raw response handler end at the same BidCallback,
            // the second through SdkConfig.handleResponse.
            builder.protoCallback = new ProtoCallback(callback);
            builder.responseCallback = response -> SdkConfig.handleResponse(callback, response);
            for (int i = 0; i < 10; i++) {
            }
            builder.build().execute();
        } else {
            // The request and its single impression each get a fresh id from IdGenerator.
            BidRequestData data = new BidRequestData();
            data.id = IdGenerator.generateId();

            BidRequestData.Imp imp = new BidRequestData.Imp();
            imp.id = IdGenerator.generateId();
            imp.tagId = placementId;
            imp.bidfloorcur = StringLookup.lookup("");

            BidRequestData.Imp.Video video = new BidRequestData.Imp.Video();
            video.w = ScreenUtils.getAppScreenWidth();
            video.h = ScreenUtils.getAppScreenHeight();
            imp.video = video;
            // The imps list always holds exactly one impression.
            ArrayList<BidRequestData.Imp> imps = new ArrayList<>();
            imps.add(imp);
            data.imps = imps;

            BidRequestData.App app = new BidRequestData.App();
            app.id = appId;
            app.bundle = AppUtils.getAppPackageName();
            app.name = sdkConfig.getAppName(AppContext.getContext());
            data.app = app;

            BidRequestData.Device device = new BidRequestData.Device();
            device.ua = DeviceInfo.getUserAgent();
            device.h = ScreenUtils.getScreenHeight();
            device.w = ScreenUtils.getAppScreenWidth();
            device.connectionType = sdkConfig.getConnectionType();
            device.rawIfa = DeviceInfo.getIfa(AppContext.getContext());
            // The raw IFA and its MD5 are both kept on the object.
            device.ifa = HashUtils.md5(device.rawIfa);
            // The client IP is sent only on this path.
            device.ip = clientIp;
            BidRequestData.Device.Geo geo = new BidRequestData.Device.Geo();
            geo.country = StringLookup.lookup("");
            device.geo = geo;
            device.make = Build.MANUFACTURER;
            device.model = Build.MODEL;
            device.os = StringLookup.lookup("");
            device.osv = Build.VERSION.RELEASE;
            device.devicetype = StringLookup.lookup("");
            device.language = StringLookup.lookup("");
            BidRequestData.Device.DeviceExt ext = new BidRequestData.Device.DeviceExt();
            AppContext.loadIdentifiers();
            ext.oaid = AppContext.identifiers.getOaid();
            ext.androidId = IdentifierUtils.getAndroidId(AppContext.getContext());
            device.ext = ext;
            data.device = device;

            // The buyer id, WeChat flag, open SDK version and SDK info sit in User here, where the
            // protobuf path puts them in Ext.
            BidRequestData.User user = new BidRequestData.User();
            user.buyerId = buyerId;
            user.wxInstalled = SdkConfig.isWxInstalled();
            user.opensdkVer = SdkConfig.getOpensdkVer();
            user.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(placementId);
            data.user = user;

            // This URL comes from StringLookup, not from sdkConfig.baseUrl.
            String baseUrl = StringLookup.lookup("");
            try {
                // fastjson serializes the object to a string, and that string is parsed into the
                // org.json JSONObject that requestData holds.
                JSONObject body = new JSONObject(JSON.toJSONString(data));
                HttpRequestBuilder.Builder builder = HttpRequestBuilder.newBuilder(AppContext.getContext());
                // Common headers, cache disabling and the signature are all set before send.
                builder.addCommonHeaders();
                builder.disableCache();
                builder.addSignature();
                builder.url = baseUrl;
                builder.method = Request.Method.POST;
                builder.requestData = body;
                // The success listener also gets the request data, next to the shared callback.
                builder.successListener = new ResponseCallback(data, callback);
                builder.errorListener = new ErrorCallback(callback);
                builder.build().send();
            } catch (Exception e) {
                callback.onFail(e.getMessage());
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }
}
