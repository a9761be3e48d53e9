/*
 * Has BitmapLoadTask load the icons for a list of package names on a background thread, then
 * animates progress from 0 to 1 over one second on the main thread. Each frame draws the icons
 * evenly spaced on a circle whose radius shrinks with progress, so they meet in the centre.
 * Nothing is drawn until loading has finished.
 */
package com.lorvaria.cleaner.module.home.junkclean.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.AnimIcon;
import unnamed.AppUtils3;
import unnamed.BitmapLoadTask;

/** The junk-clean result: the icons of what was cleaned fly in from a ring into the middle. */
public class JunkCleanResultAnimView extends View {
    private final ArrayList<AnimIcon> iconList = new ArrayList<>();
    private boolean loaded;
    private float progress;

    public JunkCleanResultAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ArrayList getIconList(JunkCleanResultAnimView view) {
        return view.iconList;
    }

    /** Loads the icons of the given keys (package names) off the main thread, then plays the flight. */
    public void start(ArrayList<String> keys) {
        AppUtils3.executeOnBackground(() -> {
            new BitmapLoadTask(this, keys).run();
            // post moves play to the main thread, where the animator must start and invalidate is
            // called.
            post(this::play);
        });
    }

    private void play() {
        loaded = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded) {
            return;
        }
        int n = iconList.size();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius goes from the smaller half-dimension down to 0; a 400×600 view at progress
        // 0.5 gives min(200, 300) × 0.5 = 100.
        float radius = Math.min(cx, cy) * (1 - progress);
        // Icons are squares with a half-side of one twelfth of the smaller side, at least 8 px; a
        // 400-wide view gives 33, so 66 px icons.
        int half = Math.max(8, Math.min(getWidth(), getHeight()) / 12);
        for (int i = 0; i < n; i++) {
            // Icon i sits at angle 2πi/n, so four icons sit at 0°, 90°, 180° and 270°.
            double angle = 2 * Math.PI * i / n;
            int x = (int) (cx + radius * Math.cos(angle));
            int y = (int) (cy + radius * Math.sin(angle));
            iconList.get(i).drawable.setBounds(x - half, y - half, x + half, y + half);
            iconList.get(i).drawable.draw(canvas);
        }
    }
}
