// Stand-in for the Baidu ad SDK's feed ad: holds what a test gave it; the bound listener is where its events go.
package com.baidu.mobads.sdk.api;

import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    public String ecpmLevel;
    public int styleType;
    public boolean videoPreloaded;
    public View boundView;
    public AdInteractionListener listener;

    @Override
    public String getECPMLevel() {
        return ecpmLevel;
    }

    @Override
    public int getStyleType() {
        return styleType;
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        boundView = view;
        this.listener = listener;
    }

    public void preloadVideoMaterial() {
        videoPreloaded = true;
    }
}
