// Stand-in for Glide's Option under its obfuscated name: holds the real option.
package unnamed;

import com.bumptech.glide.load.Option;

public final class b5 {
    public final Option<?> option;

    public b5(Option<?> option) {
        this.option = option;
    }
}
