// Stand-in for Glide's DrawableCrossFadeFactory under its obfuscated name: builds the real factory.
package unnamed;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class zc {
    public final DrawableCrossFadeFactory factory;

    public zc(int duration, boolean crossFadeEnabled) {
        factory = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
    }
}
