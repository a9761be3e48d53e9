package unnamed

import android.Manifest

/**
 * Camera permissions.
 */
object CameraPermissions {

    /**
     * List of permissions for camera.
     */
    @JvmField
    val permissions = arrayOf(Manifest.permission.CAMERA)

}
