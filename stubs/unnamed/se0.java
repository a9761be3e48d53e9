// Stand-in for Guava's MoreObjects.ToStringHelper under its obfuscated name se0: hands on to the real helper.
package unnamed;

import com.google.common.base.MoreObjects;

public class se0 {
    private final MoreObjects.ToStringHelper helper;

    public se0(String className, Object unused) {
        helper = MoreObjects.toStringHelper(className);
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
