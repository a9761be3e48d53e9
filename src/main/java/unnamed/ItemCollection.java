/*
 * Exposes CollectionItem data as a list, a set and a list of pending items, none of which may be
 * null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ItemCollection {
    @NotNull
    List<CollectionItem> getItems();

    @NotNull
    Set<CollectionItem> getItemSet();

    @NotNull
    List<CollectionItem> getPendingItems();
}
