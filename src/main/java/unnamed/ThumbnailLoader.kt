/*
 * Subclasses implement loadInto to load the given file into the given ImageView.
 */
package unnamed

import android.widget.ImageView

import java.io.File

abstract class ThumbnailLoader {

    abstract fun loadInto(imageView: ImageView,file: File)
}
