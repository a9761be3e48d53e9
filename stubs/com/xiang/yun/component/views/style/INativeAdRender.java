// Stand-in for the vendor ad SDK's native ad renderer: the view a native ad is drawn into.
package com.xiang.yun.component.views.style;

public interface INativeAdRender {
}
