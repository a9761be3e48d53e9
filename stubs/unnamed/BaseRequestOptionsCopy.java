// Stand-in for Glide's BaseRequestOptions in the app's obfuscated copy of Glide: each option hands on to a real
// RequestOptions.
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

public class BaseRequestOptionsCopy implements Cloneable {
    /**
     * Each call hands its option to the held RequestOptions, keeps whatever object that call gives
     * back, and returns this wrapper; so when those options auto-clone, this wrapper still
     * changes. In Glide, an auto-cloning options object stays as it was and a new object is
     * returned.
     */
    public RequestOptions options = new RequestOptions();

    /** apply */
    public BaseRequestOptionsCopy applyOptions(BaseRequestOptionsCopy other) {
        options = options.apply(other.options);
        return this;
    }

    public BaseRequestOptionsCopy signature(Key key) {
        options = options.signature(key);
        return this;
    }

    public BaseRequestOptionsCopy cloneOptions() {
        return clone();
    }

    public BaseRequestOptionsCopy transform(Transformation<Bitmap> transformation) {
        return transform(transformation, true);
    }

    public BaseRequestOptionsCopy transform(Transformation<Bitmap> transformation, boolean isRequired) {
        options = isRequired ? options.transform(transformation) : options.optionalTransform(transformation);
        return this;
    }

    /** transform, several in turn */
    @SafeVarargs
    public final BaseRequestOptionsCopy transform(Transformation<Bitmap>... transformations) {
        options = options.transform(transformations);
        return this;
    }

    public BaseRequestOptionsCopy diskCacheStrategy(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    public BaseRequestOptionsCopy placeholder(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    public BaseRequestOptionsCopy error(Drawable drawable) {
        options = options.error(drawable);
        return this;
    }

    public BaseRequestOptionsCopy placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    public BaseRequestOptionsCopy error(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    public BaseRequestOptionsCopy centerCrop() {
        options = options.centerCrop();
        return this;
    }

    public BaseRequestOptionsCopy fitCenter() {
        options = options.fitCenter();
        return this;
    }

    public BaseRequestOptionsCopy dontTransform() {
        options = options.dontTransform();
        return this;
    }

    public BaseRequestOptionsCopy dontAnimate() {
        options = options.dontAnimate();
        return this;
    }

    public BaseRequestOptionsCopy override(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BaseRequestOptionsCopy set(Option<?> option, Object value) {
        options = options.set((Option<Object>) option, value);
        return this;
    }

    /** skipMemoryCache, as "memory cacheable" */
    public BaseRequestOptionsCopy memoryCacheable(boolean memoryCachable) {
        options = options.skipMemoryCache(!memoryCachable);
        return this;
    }

    public BaseRequestOptionsCopy skipMemoryCache(boolean skipMemoryCache) {
        options = options.skipMemoryCache(skipMemoryCache);
        return this;
    }

    public BaseRequestOptionsCopy format(DecodeFormat format) {
        options = options.format(format);
        return this;
    }

    public BaseRequestOptionsCopy priority(Priority priority) {
        options = options.priority(priority);
        return this;
    }

    public BaseRequestOptionsCopy downsample(DownsampleStrategy strategy) {
        options = options.downsample(strategy);
        return this;
    }

    public BaseRequestOptionsCopy decode(Class<?> resourceClass) {
        options = options.decode(resourceClass);
        return this;
    }

    @Override
    public BaseRequestOptionsCopy clone() {
        try {
            BaseRequestOptionsCopy copy = (BaseRequestOptionsCopy) super.clone();
            copy.options = options.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
