// Stand-in for the vendor ad SDK's view that reports its removal from the window.
package com.xiang.yun.component.views;

public class ObservableRemoveView {
    public interface OnRemoveListener {
        void onRemove();
    }
}
