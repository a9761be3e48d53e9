/*
 * Concrete BaseLayout subclass that adds no behaviour of its own.
 */
package unnamed;

public class DefaultBaseLayout extends BaseLayout {

    public DefaultBaseLayout() {

    }
}
