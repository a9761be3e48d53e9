// Stand-in: Guava's Function under a renamed name.
package unnamed;

import com.google.common.base.Function;

public interface Mapper<F, T> extends Function<F, T> {
}
