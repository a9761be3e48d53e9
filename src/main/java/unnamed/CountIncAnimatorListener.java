/*
 * Updates a count label on each animation frame. The animator's current float value is truncated
 * to a long and formatted by FileSizeFormatter. The first formatted part is then shown in the
 * tv_count_inc TextView, which is found through the view's own id-to-view cache.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.view.CountIncView;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CountIncAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CountIncView countIncView;

    public CountIncAnimatorListener(CountIncView countIncView) {
        this.countIncView = countIncView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CountIncView target = this.countIncView;
        Intrinsics.checkNotNullParameter(target, StringLookup.lookup(""));
        Intrinsics.checkNotNullParameter(valueAnimator, StringLookup.lookup(""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A null animated value is rejected with a NullPointerException before the Float cast
        // below can fail on it.
        if (animatedValue == null) {
            NullPointerException exception = new NullPointerException(StringLookup.lookup(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw exception;
        }
        // The cast assumes the animator produces Float values, as one built with
        // ValueAnimator.ofFloat does; an animator producing Integer values would throw
        // ClassCastException here.
        float floatValue = ((Float) animatedValue).floatValue();
        // Truncation drops the fraction, so 1536.7 is formatted as 1536. Only the first element of
        // the result is used.
        String[] sizeParts = FileSizeFormatter.formatSize((long) floatValue, 1);
        int viewId = R.id.tv_count_inc;
        // Views are cached by id, so findViewById runs only until the view is found once. A
        // missing view is never cached, so the lookup repeats on every frame.
        Map<Integer, View> map = target.viewCache;
        View view = map.get(viewId);
        if (view == null) {
            view = target.findViewById(viewId);
            if (view == null) {
                view = null;
            } else {
                map.put(viewId, view);
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        ((TextView) view).setText(sizeParts[0]);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
