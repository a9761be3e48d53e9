/*
 * Mutable holder pairing a file's name with its path.
 */
package unnamed

data class FilePathBean(
    var fileName: String = "",
    var filePath: String = ""
) {
    override fun toString(): String = "ZFilePathBean(fileName=$fileName, filePath=$filePath)"
}
