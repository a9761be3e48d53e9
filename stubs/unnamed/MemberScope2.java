// Stand-in: kotlin-reflect's MemberScope under a renamed name.
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public interface MemberScope2 extends MemberScope {
}
