/*
 * Receives the high-eCPM position config list as a Listener result and hands the first item whose
 * ad position type matches positionType to the owning HighEcpmPositionLoader for loading. A
 * failure, a null or empty list, or a list with no match loads nothing.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

import java.util.List;

public class HighEcpmConfigCallback implements Listener {
    public final HighEcpmPositionLoader owner;
    public final String positionType;

    public HighEcpmConfigCallback(HighEcpmPositionLoader loader, String positionType) {
        this.owner = loader;
        this.positionType = positionType;
    }

    public void handleConfigList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
        if (list != null && !list.isEmpty()) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem : list) {
                // The type is compared as text through String.valueOf, so positionType must use
                // the same form, e.g. "3" matches a type of 3; only the first match is loaded and
                // the rest are ignored.
                if (this.positionType.equals(String.valueOf(highEcpmPositionConfigItem.getAdPositionType()))) {
                    this.owner.loadAd(highEcpmPositionConfigItem);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return;
                }
            }
            TextBuilders.touchAll("", "", "");
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override // unnamed.Listener
    public void onFail(String message) {
        if (67108864L > TextBuilders.timeAfterDecode("", "")) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override // unnamed.Listener
    public void onSuccess(Object result) {
        // The result is cast to a list without a check; a non-list result throws
        // ClassCastException, while null reaches the empty-list path.
        handleConfigList((List) result);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
