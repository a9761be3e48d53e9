package unnamed

import android.widget.ImageView
import java.io.File

/** The file manager's shared parts: the thumbnail loader and the handler of each file type. */
class FileManagerHelper {
    private val imageLoader = object : ThumbnailLoader() {
        override fun loadInto(imageView: ImageView, file: File) = ImageLoadHelper.displayImage(file.path, imageView)
    }

    val finder = TypeFinder()

    fun getImageLoader(): ThumbnailLoader = imageLoader

    class TypeFinder {
        /** The handler for the file's extension. */
        fun find(filePath: String): FileTypeHandler = when (filePath.substringAfterLast('.', "").lowercase()) {
            "pdf" -> PdfFileHandler()
            "txt" -> TxtFileOpener()
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "mp4", "3gp", "mkv", "avi", "mov" -> FileImageLoader()
            else -> DefaultFileTypeHandler()
        }
    }

    object Holder {
        val instance = FileManagerHelper()
    }
}
