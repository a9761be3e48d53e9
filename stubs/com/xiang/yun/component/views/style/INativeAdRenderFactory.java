// Stand-in for the vendor ad SDK's native ad renderer factory.
package com.xiang.yun.component.views.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.AdObject;

public interface INativeAdRenderFactory {
    INativeAdRender getNativeAdRender(int templateId, Context context, ViewGroup container, AdObject adObject);
}
