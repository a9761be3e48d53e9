/*
 * Marks a listable item that reports its type along with its expanded and selected state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedItem extends Listable {
    @NotNull
    ItemType getType();

    boolean isExpanded();

    boolean isSelected();
}
