/*
 * Tests ScanCameraActivity, where a file set on ScanCamera.scene is what the camera shoots; the
 * scene is cleared after each test. The picture helper writes a one-colour PNG into the app's
 * files dir, for use as a scene or as input to the result-screen tests. The tests cover the
 * permission request on start, the take, crop and start path to ScanResultActivity with its extras
 * and crop size, and the toast when there is nothing to shoot.
 */
package com.image.scanner

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.image.scanner.camera.ScanCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.awaitMain
import java.io.File

/** A picture file of one colour, as a camera or gallery would hold it. */
internal fun picture(name: String, width: Int = 300, height: Int = 600, colour: Int = Color.RED): File {
    // eraseColor fills every pixel with the one colour, so any crop keeps that colour.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
    val file = File(RuntimeEnvironment.getApplication().filesDir, name)
    // use closes the stream even if compress throws.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanCameraActivityTest {
    /**
     * The scanType given here is expected to be passed on to the result screen unchanged.
     */
    private fun launch() = Robolectric.buildActivity(ScanCameraActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScanCameraActivity::class.java).putExtra("scanType", "plant")).setup().get()

    @After
    fun noScene() {
        ScanCamera.scene = null
    }

    @Test
    fun asksForTheCameraPermissionsOnStart() {
        // CAMERA is not granted here, so the start asks for it, and the last request holds exactly
        // that one permission.
        val request = shadowOf(launch()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
    }

    @Test
    fun takesCropsAndOpensTheResultScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The permission is granted before the scene is set, so the start goes straight to the
        // camera.
        ScanCamera.scene = picture("rose.png")
        val activity = launch()
        assertTrue(activity.binding.scanFrame.background is unnamed.CornerFrameDrawable)
        activity.binding.takeButton.performClick()
        // Taking and cropping finish off the main thread. The crop view then shows in place of the
        // camera view.
        awaitMain { activity.binding.cropContainer.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.cameraContainer.visibility)
        assertNotNull(activity.binding.icvCrop.drawable)

        activity.binding.startButton.performClick()
        // The button is disabled on the click itself, before the screen finishes.
        assertTrue(!activity.binding.startButton.isEnabled)
        awaitMain { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, next.component!!.className)
        assertEquals("plant", next.getStringExtra("scanType"))
        assertEquals("植物识别", next.getStringExtra("scanTypeText"))
        val cropped = android.graphics.BitmapFactory.decodeFile(next.getStringExtra("filePath"))
        // The crop is saved under the source's base name with a .jpg ending.
        assertEquals("rose.jpg", File(next.getStringExtra("filePath")!!).name)
        // Worked numbers: the width is 300 − 2 × 85 = 130, with 85 px cut from each side, and the
        // height is 600 − 150 − 270 = 180.
        assertEquals(300 - 2 * 85, cropped.width)
        assertEquals(600 - 150 - 270, cropped.height)
    }

    @Test
    fun nothingToShootToastsAndStaysOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // No scene is set, so the camera has nothing to shoot.
        val activity = launch()
        activity.binding.takeButton.performClick()
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals("文件扫描失败，请重试", ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(android.R.id.message).text)
        // The screen stays open with the camera view still shown, so another shot can be taken.
        assertTrue(!activity.isFinishing)
        assertEquals(View.VISIBLE, activity.binding.cameraContainer.visibility)
    }
}
