// Stand-in for kotlin-reflect's KDeclarationContainerImpl (internal there) with the members under their obfuscated names.
package unnamed;

import java.util.Collection;

public abstract class KDeclarationContainerImpl {
    public abstract Collection<bs2> o0oOOoo();

    public abstract Collection<ls2> O0000O0O(t13 name);

    public abstract Collection<ws2> o0OOO0oo(t13 name);

    public abstract ws2 oOooOOo(int index);

    public abstract Class<?> oooOOooO();
}
