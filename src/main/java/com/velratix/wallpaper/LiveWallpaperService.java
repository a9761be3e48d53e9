/*
 * Serves the app's live wallpaper. onCreateEngine makes sure a shared background bitmap exists,
 * then returns an engine. Once the engine's surface exists, it starts an endlessly repeating
 * one-second animator whose updates go to AnimationFrameDrawer with a SurfaceViewTemplate and the
 * surface holder. Visibility changes pause and resume that animator, and losing the surface
 * cancels it.
 */
package com.velratix.wallpaper;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.dip.gtsdetect.R;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig;
import unnamed.AnimationFrameDrawer;

/** The app's live wallpaper: a background with the app's card and icon over it, redrawn by an animator (AnimationFrameDrawer). */
public class LiveWallpaperService extends WallpaperService {
    /** A frame is being drawn. */
    public final AtomicBoolean drawing = new AtomicBoolean(false);
    public Bitmap background;

    @Override
    public Engine onCreateEngine() {
        // The bitmap is kept on the shared AdConfig holder, so it is built only while that field
        // is null and later engines reuse it.
        if (AdConfig.Holder.instance.bitmap == null) {
            AdConfig.Holder.instance.bitmap = plainBackground();
        }
        return new LiveEngine();
    }

    /** A plain screen-sized background in the app's dark colour. */
    private static Bitmap plainBackground() {
        // Math.max keeps each side at least 1 pixel, because createBitmap throws
        // IllegalArgumentException for a width or height of 0.
        Bitmap plain = Bitmap.createBitmap(Math.max(1, ScreenUtils.getScreenWidth()), Math.max(1, ScreenUtils.getScreenHeight()), Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.rgb(0x26, 0x32, 0x38));
        return plain;
    }

    public class LiveEngine extends Engine {
        public final LiveWallpaperService service = LiveWallpaperService.this;
        /**
         * Set true in onDestroy and never cleared, so it marks an engine that is finished for
         * good.
         */
        public boolean destroyed;
        private ValueAnimator animator;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The 0-to-1 value only paces the drawing: every update, about one per display frame,
            // is handed to the drawer.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new AnimationFrameDrawer(new SurfaceViewTemplate(), holder));
            animator.start();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // animator is null if visibility changes before onSurfaceCreated has run, so this
            // check guards against that.
            if (animator != null) {
                if (visible) {
                    animator.resume();
                } else {
                    animator.pause();
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Cancelling before super's teardown keeps any further update from reaching a surface
            // that is going away.
            if (animator != null) {
                animator.cancel();
            }
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            destroyed = true;
            super.onDestroy();
        }

        /** What one frame is drawn with: the locked canvas, the app's card (overlay) and its icon. */
        public class SurfaceViewTemplate {
            public final LiveEngine engine = LiveEngine.this;
            public Canvas canvas;
            /**
             * Both drawables are loaded and bounded when a template is built, which happens once
             * per surface creation.
             */
            public final Drawable overlay = bounded(R.drawable.wallpaper_overlay);
            public final Drawable icon = bounded(R.drawable.ic_launcher);

            private Drawable bounded(int id) {
                Drawable d = getDrawable(id);
                // Bounds at intrinsic size start at 0,0, so any other placement must come from the
                // canvas it is drawn on.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        }
    }
}
