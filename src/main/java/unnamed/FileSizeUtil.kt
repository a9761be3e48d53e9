package unnamed

import java.io.File

fun String.toFile(): File = File(this)

/** Sizes of files and folders, and the same as text. */
object FileSizeUtil {
    /** A file's length, or the lengths of all the files in a folder added up. */
    @JvmStatic
    fun getSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getSize(it) } ?: 0L else file.length()

    /** The size as (number, unit). */
    @JvmStatic
    fun formatSize(size: Long): Pair<String, String> = SizeFormatter.format(size)
}
