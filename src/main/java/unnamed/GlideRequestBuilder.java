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
public class GlideRequestBuilder<TranscodeType> extends h4<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(@NonNull d4 glide, @NonNull i4 requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public gc O00O00O(@NonNull gc requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.OooOo_2(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public gc O00O0O0O(
            @NonNull Key o) {
        return (GlideRequestBuilder<TranscodeType>) super.O00O0O0O(o);
    }

    @CheckResult
    @NonNull
    @Override
    public h4 OooOo_2(@NonNull gc requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.OooOo_2(requestOptions);
    }

    @CheckResult
    @Override
    public gc ooO0O0o0_3() {
        return clone();
    }

    @CheckResult
    @NonNull
    @Override
    public gc ooO0OOOo(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) oOooOO0(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public gc ooOOoOO0(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.ooOOoOO0(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oO0000O(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.oO0000O(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withDrawable(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.oO0000O(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oo0oOOO(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.oo0oOOO(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withSecondaryDrawable(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.oo0oOOO(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oo0Oo0() {
        return (GlideRequestBuilder<TranscodeType>) super.oo0Oo0();
    }

    @CheckResult
    @NonNull
    @Override
    public gc o00oo0O(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.o00oo0O(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withSecondaryDrawableRes(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.o00oo0O(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oOooOOo() {
        return (GlideRequestBuilder<TranscodeType>) super.oOooOOo();
    }

    @CheckResult
    @NonNull
    @Override
    public gc oOOo0OO(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.oOOo0OO(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withSize(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.oOOo0OO(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public gc o0OO000o(@NonNull Option<?> option,
                       @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.o0OO000o(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oo00OOO() {
        return (GlideRequestBuilder<TranscodeType>) super.oo00OOO();
    }

    @CheckResult
    @NonNull
    @Override
    public gc o0Oo0oO(boolean memoryCachable) {
        return (GlideRequestBuilder<TranscodeType>) super.o0Oo0oO(memoryCachable);
    }

    @CheckResult
    @NonNull
    @Override
    public gc o0oOooo() {
        return (GlideRequestBuilder<TranscodeType>) super.o0oOooo();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withTransition(
            @NonNull j4<?, ? super TranscodeType> transitionOptions) {
        super.o0ooOO0O(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public h4 o0ooOO0O(@NonNull j4 transitionOptions) {
        super.o0ooOO0O(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public gc oOOOo0oO(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestBuilder<TranscodeType>) super.oOOOo0oO(decodeFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oOo00O00(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.oOo00O00(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oo000o00(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.oo000o00(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> withDrawableRes(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.oo000o00(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public gc ooOOOoOo(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.ooOOOoOo(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public gc oooOOooO(@NonNull Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.oooOOooO(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public h4 oOoOo0(@Nullable Uri uri) {
        O000O = uri;
        oOooO00o = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public h4 oooo00O0(@Nullable Bitmap bitmap) {
        O000O = bitmap;
        oOooO00o = true;

        return (GlideRequestBuilder<TranscodeType>) OooOo_2(lc.oOoOOoo0(DiskCacheStrategy.NONE));
    }

    @CheckResult
    @NonNull
    @Override
    public h4 o0ooO0OO(
            @Nullable File file) {
        O000O = file;
        oOooO00o = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public h4 oOO000OO(@Nullable String string) {
        O000O = string;
        oOooO00o = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public h4 oOoo00oo(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.oOoo00oo(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public h4 oOoOOoo0(
            @Nullable RequestListener requestListener) {
        super.oOoOOoo0(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public h4 oOoo0oO0(
            @Nullable RequestListener requestListener) {
        ooooooOO = null;
        super.oOoOOoo0(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public gc oOoo0o00(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.oOoo0o00(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public h4 o0oo0oo0(@Nullable Object download) {
        O000O = download;
        oOooO00o = true;
        return this;
    }

}
