/*
 * Picks a file-type handler for a path through the finder in FilePreviewBean.PreviewInfo and lets
 * that handler draw the icon. Holder keeps one shared instance.
 */
package unnamed

import android.widget.ImageView

class FileIconLoader {
    var loader: FileTypeHandler = DefaultFileTypeHandler()

    fun findLoader(filePath: String): FileTypeHandler {
        val info = FilePreviewBean.PreviewInfo
        return info.handlers.finder.find(filePath)
    }

    fun showIcon(filePath: String, pic: ImageView) {
        // The found handler is kept in loader, so loader reflects the last path shown.
        loader = findLoader(filePath)
        loader.showIcon(filePath, pic)
    }

    object Holder {
        val instance = FileIconLoader()
    }
}
