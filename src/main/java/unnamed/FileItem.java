/*
 * Represents one file on the duplicate-file screen: it holds a path and type, measures the file
 * size lazily, and keeps its own selected flag in step with the checked state stored in its
 * DuplicateGroup. On a selection change it updates the group's per-path checked list and selected
 * count, then asks the group's view holder to refresh its row.
 */
package unnamed;

import android.os.Build;

import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewHolder;

import java.io.File;
import java.util.Objects;

public class FileItem extends DuplicateItem {
    public DuplicateGroup group;
    public DuplicateItemHolder holder;
    public String path;
    /**
     * Read by isSelected and written by onSelectionChanged; it is separate from checked, which
     * only setChecked writes.
     */
    public boolean selected2;
    public boolean checked;

    public long size;

    public FileItem(String path, int type) {
        super(type);
        this.path = null;
        this.selected2 = false;
        this.size = 0L;
        this.group = null;
        this.holder = null;
        this.path = path;
    }

    @Override
    public String getLabel() {
        String currentPath = this.path;
        if (currentPath != null) {
            // The label is StringDecoder.decode output followed by the path, and the same string
            // is the key looked up in group.indexByPath; a null path gives a null label.
            String label = StringDecoder.decode("") + this.path;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return label;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    @Override
    public void onSelectionChanged(boolean selected, boolean fromUser) {
        this.selected2 = selected;
        DuplicateGroup group = this.group;
        if (group != null) {
            Objects.requireNonNull(group);
            Integer index = group.indexByPath.get(getLabel());
            // The group changes only when the path has a non-negative index and the stored state
            // differs, so selecting an already selected item leaves selectedCount unchanged.
            if (index != null && index.intValue() >= 0 && selected != group.checkedStates.get(index.intValue()).booleanValue()) {
                group.checkedStates.set(index, Boolean.valueOf(selected));
                if (selected) {
                    group.selectedCount++;
                } else {
                    group.selectedCount--;
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // The row refresh runs even when nothing in the group changed.
            DuplicateViewHolder duplicateViewHolder = this.group.viewHolder;
            if (duplicateViewHolder != null) {
                duplicateViewHolder.updateState(duplicateViewHolder.position);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getPath() {
        String currentPath = this.path;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return currentPath;
    }

    @Override
    public boolean isSelected() {
        boolean selected = this.selected2;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return selected;
    }

    public long getSize() {
        // A size of 0 means not yet measured, so an empty file is measured again on every call;
        // File.length also returns 0 for a file that does not exist.
        if (this.path != null && this.size == 0) {
            this.size = new File(this.path).length();
        }
        long currentSize = this.size;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return currentSize;
    }

    public void setChecked(boolean b) {
        this.checked = b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
