package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** Keeps a config the server answered as the position's cached config, then hands it to the request's callback. */
public final class PositionDeliveryCallback implements PositionConfigCallback {
    public final AdPositionConfigManager manager;
    public final PositionConfigRequest request;

    public PositionDeliveryCallback(AdPositionConfigManager manager, PositionConfigRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onSuccess(PositionConfigBean config) {
        EncodeConstants.saveConfig(request.getPositionId(), config);
        if (request.getCallback() != null) {
            request.getCallback().onSuccess(config);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (request.getCallback() != null) {
            request.getCallback().onFailure(code, msg);
        }
    }
}
