/*
 * Request builder whose chained option calls keep returning this subclass type, so callers can mix
 * base options with the extra alias methods without casting. Most overrides call the superclass
 * method and cast its result, which works only if that method returns the same builder instance.
 * The load overloads for Uri, File, String and Object write the model fields directly. The Bitmap
 * overload also turns off disk caching. The with* methods are alias names for placeholder, error
 * and override.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Request builder whose option methods return this type.
 *
 * @param <TranscodeType>  The type of resource that will be delivered.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilderCopy<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(@NonNull GlideCopy glide, @NonNull RequestManagerCopy requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // Passes every argument straight to the superclass; this subclass adds no state of its
        // own.
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy applyOptions(@NonNull BaseRequestOptionsCopy requestOptions) {
        // Does the same as apply below; it exists so callers of the options-level name also get
        // this builder back.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy signature(
            @NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy apply(@NonNull BaseRequestOptionsCopy requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @CheckResult
    @Override
    public BaseRequestOptionsCopy cloneOptions() {
        // Goes through the covariant clone below, so the copy is a GlideRequestBuilder and not a
        // bare options object.
        return clone();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy transform(@NonNull Transformation<Bitmap> transformation) {
        // Calls the two-argument overload with true as the flag, not super.transform, so any
        // override of that overload is still used.
        return (GlideRequestBuilder<TranscodeType>) transform(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withDrawable(@Nullable Drawable drawable) {
        // Alias for placeholder(Drawable) that is declared with the concrete builder type, so a
        // chain can keep using the with* methods; a null drawable is passed through unchanged.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy error(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withSecondaryDrawable(@Nullable Drawable drawable) {
        // Alias for error(Drawable) with the concrete return type, so the drawable set here is the
        // one shown when the load fails.
        return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy dontTransform() {
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withSecondaryDrawableRes(@DrawableRes int resourceId) {
        // Resource-ID form of the error alias; it forwards the ID as given without checking it.
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withSize(int width, int height) {
        // Alias for override(width, height); both sizes are forwarded without checks, so their
        // rules are those of the superclass.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy set(@NonNull Option<?> option,
                       @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy memoryCacheable(boolean memoryCachable) {
        return (GlideRequestBuilder<TranscodeType>) super.memoryCacheable(memoryCachable);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // Covariant override; every other method that copies the builder relies on this cast
        // succeeding.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withTransition(
            @NonNull TransitionOptionsCopy<?, ? super TranscodeType> transitionOptions) {
        // Ignores the superclass's return value and returns this, so the chain stays on this
        // instance.
        super.transition(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy transition(@NonNull TransitionOptionsCopy transitionOptions) {
        // Same as withTransition but with the raw parameter type required by the override.
        super.transition(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy format(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestBuilder<TranscodeType>) super.format(decodeFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy placeholder(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withDrawableRes(@DrawableRes int resourceId) {
        // Alias for placeholder(int).
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy decode(@NonNull Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy load(@Nullable Uri uri) {
        // Stores the Uri as the model and marks it set without calling the superclass load. A null
        // Uri still sets isModelSet to true, so it counts as an explicitly chosen model.
        model = uri;
        isModelSet = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy load(@Nullable Bitmap bitmap) {
        model = bitmap;
        isModelSet = true;

        // DiskCacheStrategy.NONE keeps the in-memory bitmap out of the disk cache. Unlike the
        // other direct loads, the result comes from apply and is cast, so it relies on apply
        // returning this builder.
        return (GlideRequestBuilder<TranscodeType>) apply(RequestOptionsCopy.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy load(
            @Nullable File file) {
        // Same direct model assignment as the Uri overload; a null File is recorded as a set
        // model.
        model = file;
        isModelSet = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy load(@Nullable String string) {
        // Same direct model assignment; the string is stored as given, with no parsing here.
        model = string;
        isModelSet = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy load(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        // The only load overload here that goes through the superclass, so any resource-specific
        // handling there takes effect only for this form.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy addListener(
            @Nullable RequestListener requestListener) {
        // Adds to the existing listeners and returns this instead of the superclass result.
        super.addListener(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy listener(
            @Nullable RequestListener requestListener) {
        // Clearing the list before adding makes the given listener replace every listener added
        // earlier, unlike addListener.
        requestListeners = null;
        super.addListener(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptionsCopy skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilderCopy loadModel(@Nullable Object download) {
        // Catch-all model setter with the same direct assignment; the object's type is not checked
        // here.
        model = download;
        isModelSet = true;
        return this;
    }

}
