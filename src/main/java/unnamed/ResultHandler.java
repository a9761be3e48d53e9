/*
 * Takes a loaded list and stores it in its ListController and that controller's adapter. Unless
 * the controller was cancelled, it then clears the cache and either shows the empty state on error
 * or appends to the message, refreshes the adapter and moves pendingStatus into the state.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public final class ResultHandler implements ResultCallback {
    public final ListController owner;

    public ResultHandler(ListController controller) {
        this.owner = controller;
    }

    @Override
    public final void onResult(Object result) {
        ListController controller = this.owner;
        // The items and the adapter data are set even when cancelled, so the new list is kept
        // although no refresh follows; a result that is not a List throws ClassCastException.
        List items = controller.items = (List) result;
        ((ListAdapter) controller.adapter).data = items;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (!controller.cancelled) {
            controller.cache.clear();
            if (controller.hasError()) {
                StringLookup.lookup("");
                controller.showEmpty();
            } else {
                controller.messageBuilder.append(controller.prefix).append(StringLookup.lookup(""));
                ((ListAdapter) controller.adapter).update(null, -1);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The status changes only after the adapter refresh, and only on the path without
                // an error.
                controller.state.status = controller.pendingStatus;
            }
        }
    }
}
