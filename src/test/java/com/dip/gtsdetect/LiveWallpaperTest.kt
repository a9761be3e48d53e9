/*
 * Tests one animation frame of LiveWallpaperService's engine, drawn into a bitmap instead of a
 * real surface. visiblePreview builds the service and makes its engine count as a visible preview.
 * BitmapHolder gives the frame a canvas over a bitmap and keeps the canvas posted back. One test
 * checks pixels of a normal frame; the other checks that a frame whose drawing throws still posts,
 * keeps the failure in, and clears the service's drawing flag.
 */
package com.dip.gtsdetect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Surface
import android.view.SurfaceHolder
import com.blankj.utilcode.util.ScreenUtils
import com.velratix.wallpaper.LiveWallpaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import unnamed.AdConfig
import unnamed.AnimationFrameDrawer
import unnamed.DimenUtil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveWallpaperTest {
    /** A surface that hands out a canvas over a screen-sized bitmap. */
    private class BitmapHolder(val bitmap: Bitmap) : SurfaceHolder {
        /**
         * This stays null until the frame posts, so a non-null value shows that
         * unlockCanvasAndPost was called.
         */
        var posted: Canvas? = null
        /**
         * Each lock wraps the same bitmap, so everything the frame draws lands there for the pixel
         * checks.
         */
        override fun lockCanvas(): Canvas = Canvas(bitmap)
        /**
         * The dirty rectangle is ignored, and the whole bitmap is handed out.
         */
        override fun lockCanvas(dirty: Rect?): Canvas = lockCanvas()
        override fun unlockCanvasAndPost(canvas: Canvas) { posted = canvas }
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun isCreating() = false
        override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
        override fun getSurface(): Surface? = null
        /**
         * The surface frame is reported as exactly the bitmap's size.
         */
        override fun getSurfaceFrame() = Rect(0, 0, bitmap.width, bitmap.height)
    }

    /** The wallpaper service and its engine, shown as a visible preview. */
    private fun visiblePreview(): Pair<LiveWallpaperService, LiveWallpaperService.LiveEngine> {
        val service = Robolectric.setupService(LiveWallpaperService::class.java)
        val engine = service.onCreateEngine() as LiveWallpaperService.LiveEngine
        // the system's side of a visible preview engine
        val unsafe = ReflectionHelpers.getStaticField<Any>(Class.forName("sun.misc.Unsafe"), "theUnsafe")
        val system = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
        // The engine's isPreview reads this field through mIWallpaperEngine.
        ReflectionHelpers.setField(system, "mIsPreview", true)
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", system)
        // The engine's isVisible returns this field, so the engine counts as visible without a
        // real visibility callback.
        ReflectionHelpers.setField(engine, "mReportedVisible", true)
        return service to engine
    }

    @Test
    fun aFrameDrawsTheCardAndTheIconInTheCornerAndPostsIt() {
        val (service, engine) = visiblePreview()
        val holder = BitmapHolder(Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888))
        // A single tick is run by hand, with no animator.
        AnimationFrameDrawer(engine.SurfaceViewTemplate(), holder).onAnimationUpdate(null)

        val b = holder.bitmap
        // the icon (48dp) sits 100dp in from the bottom-right corner of the screen
        val iconX = (ScreenUtils.getScreenWidth() - DimenUtil.dp(124f)).toInt()
        val iconY = (ScreenUtils.getScreenHeight() - DimenUtil.dp(124f)).toInt()
        assertEquals(0xFF1E88E5.toInt(), b.getPixel(iconX, iconY))
        // the card at (55dp, 80dp) is drawn over the background
        assertNotEquals(b.getPixel(1, 1), b.getPixel(DimenUtil.dp(60f).toInt(), DimenUtil.dp(85f).toInt()))
        assertNotNull(holder.posted)
        // The frame releases the service's drawing flag when it finishes, so the next frame can
        // draw.
        assertFalse(service.drawing.get())
    }

    @Test
    fun aFrameThatFailsWhileDrawingStillPostsTheSurfaceAndFreesTheNextFrame() {
        val (service, engine) = visiblePreview()
        val holder = BitmapHolder(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // The shared background is saved and put back in finally, so the recycled bitmap does not
        // stay on the shared instance.
        val background = AdConfig.Holder.instance.bitmap
        // Drawing a recycled bitmap throws, so the frame fails partway through drawing. If that
        // failure escaped, the test would fail here.
        AdConfig.Holder.instance.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { recycle() }
        try {
            AnimationFrameDrawer(engine.SurfaceViewTemplate(), holder).onAnimationUpdate(null)
        } finally {
            AdConfig.Holder.instance.bitmap = background
        }
        // Even after the failure the canvas was posted, so the surface is not left locked.
        assertNotNull(holder.posted)
        assertFalse(service.drawing.get())
    }
}
