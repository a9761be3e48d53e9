// Stand-in for Glide's RequestListener under its obfuscated name: a real RequestListener.
package unnamed;

import com.bumptech.glide.request.RequestListener;

public interface kc<R> extends RequestListener<R> {
}
