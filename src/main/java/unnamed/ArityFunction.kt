package unnamed

/**
 * Interface defining an object that has a known arity statically.
 */
public interface ArityFunction<out R> : Function<R> {
    val arity: Int
}
