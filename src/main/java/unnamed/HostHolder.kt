/*
 * Holds a fragment or activity as an untyped, replaceable host reference.
 */
package unnamed

class HostHolder internal constructor(fragmentOrActivity: Any) {
    var host: Any

    init {
        this.host = fragmentOrActivity
    }

}
