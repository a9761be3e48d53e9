package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** Where a position config request's answer goes. */
public interface PositionConfigCallback {
    void onSuccess(PositionConfigBean config);

    void onFailure(int code, String msg);
}
