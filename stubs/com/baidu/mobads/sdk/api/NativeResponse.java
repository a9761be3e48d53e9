// Stand-in for the Baidu ad SDK's feed ad: its price level, its style, and its events once bound to a view.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface NativeResponse {
    String getECPMLevel();

    int getStyleType();

    void registerViewForInteraction(View view, AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onAdClick();
    }
}
