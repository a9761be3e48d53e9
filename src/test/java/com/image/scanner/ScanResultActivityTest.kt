/*
 * Tests ScanResultActivity, which is given a picture path, a scan type and its display text
 * through the intent. The launch helper waits until either the view model has a result and the
 * image is set, or the empty view shows. The tests cover the texts for plant, car and text
 * results, the empty view for a missing file, the ad shown on leaving and closing the screen, and
 * dialog buttons that dismiss their dialogs. XYAdHandler.FILLS is emptied after each test.
 */
package com.image.scanner

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.image.scanner.dialog.MeasureErrorDialog
import com.image.scanner.dialog.ScanVipTipsDialog
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.awaitMain
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanResultActivityTest {
    private fun launch(file: File, scanType: String): ScanResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanResultActivity::class.java)
            .putExtra("filePath", file.path).putExtra("scanType", scanType).putExtra("scanTypeText", "植物识别")
        val activity = Robolectric.buildActivity(ScanResultActivity::class.java, intent).setup().get()
        // && binds tighter than ||, so the wait ends on a complete result or on the empty view.
        // For a missing file, the first half never becomes true.
        awaitMain { activity.viewModel.resultData.isInitialized && activity.binding.resultImage.drawable != null || activity.binding.emptyView.visibility == View.VISIBLE }
        return activity
    }

    /**
     * This empties the loaded-ad table, so an ad filled in one test does not make Back show an ad
     * in the next.
     */
    @After
    fun noAds() = XYAdHandler.FILLS.clear()

    @Test
    fun showsThePictureAndWhatRecognisingItFound() {
        // The picture is a 200 × 100 green PNG named rose.
        val activity = launch(picture("rose.png", 200, 100, Color.GREEN), "plant")
        val b = activity.binding
        assertEquals("植物识别", activity.title)
        // Worked from the input: the name rose is the file's base name, the score reads 100.0%,
        // and #00FF00 is Color.GREEN as hex RGB without alpha.
        assertEquals("名称：rose\n可信度：100.0%\n颜色：#00FF00", b.resultText.text.toString())
        assertEquals("rose", b.tvName.text.toString())
        assertEquals("100.0%", b.tvScore.text.toString())
        // The description is the picture's width × height.
        assertEquals("200×100", b.tvDescription.text.toString())
        assertEquals(View.VISIBLE, b.infoLayout.visibility)
        assertEquals(View.GONE, b.carLayout.visibility)
        assertEquals(View.VISIBLE, b.ivDefault.visibility)
        // The default image arrives later, so the wait lasts until it holds a drawable other than
        // a plain ColorDrawable.
        awaitMain { b.ivDefault.drawable != null && b.ivDefault.drawable !is ColorDrawable }
    }

    @Test
    fun carAndTextResultsFillTheirOwnViews() {
        // The picture keeps its 300 × 600 red default, so the colour text is #FF0000.
        val car = launch(picture("car.png"), "car").binding
        assertEquals("car", car.tvCarName.text.toString())
        assertEquals("#FF0000", car.tvCarColor.text.toString())
        assertEquals(View.VISIBLE, car.carLayout.visibility)
        val text = launch(picture("note.png"), "text").binding
        // A text scan of a one-colour picture shows the text empty view. The result content is
        // made invisible, not gone.
        assertEquals(View.INVISIBLE, text.textResultContent.visibility)
        assertEquals(View.VISIBLE, text.textEmptyView.visibility)
    }

    @Test
    fun noPictureShowsTheEmptyView() {
        // This file is never written, so there is no picture to read.
        val activity = launch(File(RuntimeEnvironment.getApplication().filesDir, "missing.png"), "plant")
        assertEquals(View.INVISIBLE, activity.binding.contentLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
    }

    @Test
    fun leavingShowsTheLoadedAdAndClosingItClosesTheScreen() {
        // The loader is already marked as loaded, so leaving has an ad to show.
        XYAdHandler.FILLS[""] = AdLoader().apply { loadSucceed = true }
        val activity = launch(picture("rose.png"), "plant")
        activity.onBackPressed()
        // Back shows the loaded ad instead of finishing the screen.
        assertTrue(activity.adHandler.loadedAd.isShown)
        assertFalse(activity.isFinishing)
        // Closing the ad is what finishes the screen.
        activity.adHandler.adListener.onAdClosed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dialogButtonsCloseTheirDialogs() {
        val activity = launch(picture("rose.png"), "plant")
        val tips = ScanVipTipsDialog(activity, "识别次数已用完").apply { show() }
        assertEquals("识别次数已用完", tips.findViewById<TextView>(R.id.tv_title).text.toString())
        tips.findViewById<View>(R.id.btn_close).performClick()
        val error = MeasureErrorDialog(activity).apply { show() }
        error.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(tips.isShowing || error.isShowing)
    }

    @Test
    fun withoutAnAdLeavingClosesAtOnce() {
        val activity = launch(picture("rose.png"), "plant")
        // FILLS is empty, so there is no ad, and Back finishes the screen at once.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
