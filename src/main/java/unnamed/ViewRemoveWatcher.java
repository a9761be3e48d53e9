/*
 * Hierarchy listener that calls an OnRemoveListener when one specific child view is removed from
 * the watched ViewGroup. Additions and removals of other children are ignored.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.xiang.yun.component.views.ObservableRemoveView;

public class ViewRemoveWatcher implements ViewGroup.OnHierarchyChangeListener {

    public final ObservableRemoveView.OnRemoveListener listener;
    public final View targetView;

    public ViewRemoveWatcher(ObservableRemoveView.OnRemoveListener listener, View targetView) {
        this.listener = listener;
        this.targetView = targetView;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Views are compared by identity, so only the exact target instance triggers the callback,
        // and a null listener is skipped.
        if (listener != null && targetView == child) {
            // Exceptions from onRemove are swallowed, so the parent's removal continues normally.
            try {
                listener.onRemove();
            } catch (Exception e) {

            }
        }
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
