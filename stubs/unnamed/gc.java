// Stand-in for Glide's BaseRequestOptions under its obfuscated name: each renamed option hands on to a real RequestOptions.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class gc implements Cloneable {
    public RequestOptions options = new RequestOptions();

    /** apply */
    public gc O00O00O(gc other) {
        options = options.apply(other.options);
        return this;
    }

    /** signature */
    public gc O00O0O0O(Key key) {
        options = options.signature(key);
        return this;
    }

    public gc ooO0O0o0_3() {
        return clone();
    }

    /** transform */
    public gc ooO0OOOo(Transformation<Bitmap> transformation) {
        return oOooOO0(transformation, true);
    }

    public gc oOooOO0(Transformation<Bitmap> transformation, boolean isRequired) {
        options = isRequired ? options.transform(transformation) : options.optionalTransform(transformation);
        return this;
    }

    /** transform, several in turn */
    @SafeVarargs
    public final gc oO0O0O0(Transformation<Bitmap>... transformations) {
        options = options.transform(transformations);
        return this;
    }

    /** diskCacheStrategy */
    public gc ooOOoOO0(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    /** placeholder */
    public gc oO0000O(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    /** error */
    public gc oo0oOOO(Drawable drawable) {
        options = options.error(drawable);
        return this;
    }

    /** placeholder */
    public gc oo000o00(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    /** error */
    public gc o00oo0O(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    /** centerCrop */
    public gc oo00OOO() {
        options = options.centerCrop();
        return this;
    }

    /** fitCenter */
    public gc oOooOOo() {
        options = options.fitCenter();
        return this;
    }

    /** dontTransform */
    public gc oo0Oo0() {
        options = options.dontTransform();
        return this;
    }

    /** dontAnimate */
    public gc o0oOooo() {
        options = options.dontAnimate();
        return this;
    }

    /** override */
    public gc oOOo0OO(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /** set */
    @SuppressWarnings("unchecked")
    public gc o0OO000o(Option<?> option, Object value) {
        options = options.set((Option<Object>) option, value);
        return this;
    }

    /** skipMemoryCache, as "memory cacheable" */
    public gc o0Oo0oO(boolean memoryCachable) {
        options = options.skipMemoryCache(!memoryCachable);
        return this;
    }

    /** skipMemoryCache */
    public gc oOoo0o00(boolean skipMemoryCache) {
        options = options.skipMemoryCache(skipMemoryCache);
        return this;
    }

    /** format */
    public gc oOOOo0oO(DecodeFormat format) {
        options = options.format(format);
        return this;
    }

    /** priority */
    public gc oOo00O00(Priority priority) {
        options = options.priority(priority);
        return this;
    }

    /** downsample */
    public gc ooOOOoOo(DownsampleStrategy strategy) {
        options = options.downsample(strategy);
        return this;
    }

    /** decode */
    public gc oooOOooO(Class<?> resourceClass) {
        options = options.decode(resourceClass);
        return this;
    }

    @Override
    public gc clone() {
        try {
            gc copy = (gc) super.clone();
            copy.options = options.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
