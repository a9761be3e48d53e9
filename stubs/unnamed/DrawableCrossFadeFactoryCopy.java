// Stand-in for Glide's DrawableCrossFadeFactory in the app's obfuscated copy of Glide, built with the constructor that is
// protected in the real Glide: builds the real factory.
package unnamed;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class DrawableCrossFadeFactoryCopy {
    public final DrawableCrossFadeFactory factory;

    public DrawableCrossFadeFactoryCopy(int duration, boolean crossFadeEnabled) {
        factory = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
    }
}
