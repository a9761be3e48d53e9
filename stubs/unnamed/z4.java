// Stand-in for Glide's Key under its obfuscated name: a real Key.
package unnamed;

import com.bumptech.glide.load.Key;

public interface z4 extends Key {
}
