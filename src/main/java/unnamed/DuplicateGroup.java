package unnamed;

import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Files with the same content: which of them are checked, how many, and the row that shows the group. */
public class DuplicateGroup {
    public final List<FileItem> files;
    public final Map<String, Integer> indexByPath = new HashMap<>();
    public final List<Boolean> checkedStates = new ArrayList<>();
    public int selectedCount;
    public DuplicateViewHolder viewHolder;

    public DuplicateGroup(List<FileItem> files) {
        this.files = files;
        for (FileItem file : files) {
            file.group = this;
            indexByPath.put(file.getLabel(), checkedStates.size());
            checkedStates.add(false);
        }
    }
}
