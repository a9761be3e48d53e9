/*
 * Combines Listable and Selectable with a non-null list of Item values.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemSource extends Listable, Selectable {
    @NotNull
    List<Item> getItems();

}
