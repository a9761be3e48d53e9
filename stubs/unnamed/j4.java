// Stand-in for Glide's TransitionOptions under its obfuscated name: its transition factory, handed on as real options.
package unnamed;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public class j4<CHILD, TranscodeType> {
    public zc ooO0O0o0;

    @SuppressWarnings("unchecked")
    GenericTransitionOptions<TranscodeType> toGlide() {
        return GenericTransitionOptions.with((TransitionFactory<TranscodeType>) (TransitionFactory<?>) ooO0O0o0.factory);
    }
}
