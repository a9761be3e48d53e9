// Stand-in for Glide's TransitionOptions in the app's obfuscated copy of Glide, whose callers set the transition factory
// (private in the real Glide) directly: the factory, handed on as real options.
package unnamed;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public class TransitionOptionsCopy<CHILD, TranscodeType> {
    public DrawableCrossFadeFactoryCopy transitionFactory;

    @SuppressWarnings("unchecked")
    GenericTransitionOptions<TranscodeType> toGlide() {
        return GenericTransitionOptions.with((TransitionFactory<TranscodeType>) (TransitionFactory<?>) transitionFactory.factory);
    }
}
