/*
 * Draws one live-wallpaper frame on each ValueAnimator tick, onto the SurfaceHolder of the engine
 * held by the given template. It draws only while that engine is in preview, visible and not
 * destroyed. The service's shared drawing flag makes overlapping ticks skip instead of drawing
 * over each other. Each frame is the configured background bitmap, then an overlay offset from the
 * top-left, then an icon near the bottom-right.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.velratix.wallpaper.LiveWallpaperService;

public final class AnimationFrameDrawer implements ValueAnimator.AnimatorUpdateListener {
    public final LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceTemplate;
    public final SurfaceHolder surfaceHolder;

    public AnimationFrameDrawer(LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceTemplate, SurfaceHolder surfaceHolder) {
        this.surfaceTemplate = surfaceTemplate;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceViewTemplate = this.surfaceTemplate;
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        if (surfaceViewTemplate.engine.isPreview() && surfaceViewTemplate.engine.isVisible()) {
            LiveWallpaperService.LiveEngine liveWallpaper = surfaceViewTemplate.engine;
            // compareAndSet(false, true) claims the flag; if another draw already holds it, this
            // tick is dropped.
            if (!liveWallpaper.destroyed && liveWallpaper.service.drawing.compareAndSet(false, true)) {
                try {
                    surfaceViewTemplate.canvas = surfaceHolder.lockCanvas();
                    try {
                        Bitmap bitmap = surfaceViewTemplate.engine.service.background = AdConfig.Holder.instance.bitmap;
                        surfaceViewTemplate.canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                        // Each save/restore pair confines its translate to one drawable, so the
                        // icon's offset is measured from the canvas origin and not from the
                        // overlay's.
                        surfaceViewTemplate.canvas.save();
                        surfaceViewTemplate.canvas.translate(DimenUtil.dp(55.0f), DimenUtil.dp(80.0f));
                        surfaceViewTemplate.overlay.draw(surfaceViewTemplate.canvas);
                        surfaceViewTemplate.canvas.restore();
                        surfaceViewTemplate.canvas.save();
                        // Example: with screen width 1080, icon intrinsic width 96 and
                        // DimenUtil.dp(100.0f) giving 300, the icon's left edge sits at 1080 - (96
                        // + 300) = 684.
                        surfaceViewTemplate.canvas.translate(ScreenUtils.getScreenWidth() - (surfaceViewTemplate.icon.getIntrinsicWidth() + DimenUtil.dp(100.0f)), ScreenUtils.getScreenHeight() - (surfaceViewTemplate.icon.getIntrinsicWidth() + DimenUtil.dp(100.0f)));
                        surfaceViewTemplate.icon.draw(surfaceViewTemplate.canvas);
                        surfaceViewTemplate.canvas.restore();
                    } finally {
                        // Posting in finally releases the locked canvas even when a draw call
                        // throws.
                        surfaceHolder.unlockCanvasAndPost(surfaceViewTemplate.canvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Clearing the flag here, after any exception, keeps later ticks from being
                    // skipped forever.
                    surfaceViewTemplate.engine.service.drawing.set(false);
                }
            }
        }
    }
}
