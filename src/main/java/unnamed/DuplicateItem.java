/*
 * Base type for entries bound to a DuplicateViewHolder, holding a position, a selected flag and an
 * optional holder. The default hooks do nothing, return false or return null.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewHolder;

public abstract class DuplicateItem {
    public DuplicateViewHolder viewHolder = null;
    public boolean selected = false;

    public void onSelectionChanged(boolean isChecked, boolean notifyChange) {

    }

    public boolean isSelected() {
        return false;
    }
    public int position = 0;

    public DuplicateItem(int position) {
        this.position = position;
    }

    public String getLabel() {
        return null;
    }


}
