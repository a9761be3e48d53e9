// Stand-in for Guava's Lists under its obfuscated name el0: hands on to the real Lists.
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;

public final class el0 {
    private el0() {
    }

    public static <E> ArrayList<E> o0OOO0oo(Iterator<? extends E> elements) {
        return Lists.newArrayList(elements);
    }
}
