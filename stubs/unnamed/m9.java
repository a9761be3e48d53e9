// Stand-in for Glide's CenterCrop under its obfuscated name: the real CenterCrop.
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class m9 extends CenterCrop implements f5 {
}
