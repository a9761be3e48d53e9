package unnamed

import java.io.File

fun String.toFile(): File = File(this)

/** Sizes of files and folders, and the same as text. */
object FileSizeUtil {
    /** A file's length, or the lengths of all the files in a folder added up (AppUtils3.getFileSize). */
    @JvmStatic
    fun getSize(file: File): Long = AppUtils3.getFileSize(file.path)

    /** The size as (number, unit). */
    @JvmStatic
    fun formatSize(size: Long): Pair<String, String> = SizeFormatter.format(size)
}
