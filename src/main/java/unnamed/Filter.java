/*
 * A one-method predicate: accept tells whether a value passes.
 */
package unnamed;

public interface Filter<T>{
    boolean accept(T t);
}
