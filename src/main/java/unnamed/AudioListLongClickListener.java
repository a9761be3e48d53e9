/*
 * Switches the audio list activity into edit mode on the first long press of an item.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elravo.filemanager.activity.AudioListActivity;

public final class AudioListLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AudioListActivity activity;

    public AudioListLongClickListener(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AudioListActivity activity = this.activity;
        // Returns true, consuming the long click, only when it enters edit mode. Once the list is
        // already in edit mode it returns false and leaves the press unconsumed.
        if (!activity.getAdapter().isEditMode()) {
            activity.enterEditMode();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        for (int i3 = 0; i3 < 10; i3++) {
        }
        return false;
    }
}
