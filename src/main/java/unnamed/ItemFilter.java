/*
 * Base for predicates that decide, through accept, whether a FilterableItem is kept.
 */
package unnamed;

public abstract class ItemFilter {
    public abstract boolean accept(FilterableItem item);
}
