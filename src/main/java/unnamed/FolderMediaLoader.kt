/*
 * Queries the external MediaStore files table for entries whose path ends in one of the given
 * extensions, optionally only those whose path contains folderPath, and turns each non-empty match
 * into a ZFileBean. doingWork builds the selection and its arguments together and runs the query
 * sorted by modification date. It then walks the cursor backwards, so the newest files come first,
 * and stops once resultCount reaches MAX_RESULTS. resultCount is instance state and is reset on
 * each doingWork call.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils

import com.zp.z_file.async.ZFileAsync
import com.zp.z_file.content.ZFileBean

open class FolderMediaLoader(context: Context, val folderPath: String,
                             block: (MutableList<ZFileBean>?) -> Unit) : ZFileAsync(context, block) {
    var resultCount: Int = 0
    /**
     * The cap on collected beans, checked against resultCount after each row.
     */
    val MAX_RESULTS: Int = 0xf9

    override fun onPreExecute() {
    }

    override fun doingWork(filterArray: Array<String>): MutableList<ZFileBean>? {
        resultCount = 0
        val fileBeanLsit: MutableList<ZFileBean> = mutableListOf<ZFileBean>()
        var bean: ZFileBean
        val externalContentUri = MediaStore.Files.getContentUri("external");
        val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DURATION)
        //设置where条件过滤文件
        val whereCondition: String
        val selectionArgs = mutableListOf<String>()
        val isHaveFolder = !TextUtils.isEmpty(folderPath)
        // Each ? placeholder gets exactly one entry in selectionArgs, in the same order. For
        // folderPath "/a" and filters [jpg, png] the result is DATA LIKE ? AND (DATA LIKE ? OR
        // DATA LIKE ?) with args %/a%, %.jpg, %.png.
        val buffer = StringBuilder(if (isHaveFolder) MediaStore.Files.FileColumns.DATA + " LIKE ? AND (" else "")
        if (isHaveFolder) selectionArgs.add("%$folderPath%")
        filterArray.forEach {
            if (it == filterArray[filterArray.size - 1]) {
                buffer.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?")
                selectionArgs.add("%.$it")
                if (isHaveFolder) buffer.append(")")
            } else {
                buffer.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ? OR ")
                selectionArgs.add("%.$it")
            }
        }
        whereCondition = buffer.toString()

        //数据提取
        var cursor: Cursor? = null
        try {
            // The sort is ascending by date, hence the moveToLast/moveToPrevious walk; a null
            // context or resolver leaves cursor null and an empty list is returned.
            cursor = getContext()?.contentResolver?.query(externalContentUri, projection, whereCondition, selectionArgs.toTypedArray(), MediaStore.Files.FileColumns.DATE_MODIFIED)
            if (cursor?.moveToLast() == true) {
                do {
                    val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    //文件大小，单位byte
                    val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)) //文件大小
                    //最近修改时间,单位秒
                    val date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                    val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION))
                    val fileSize = FormatUtils.formatFileSize(size)
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give
                    // milliseconds.
                    val durationTime = FormatUtils.formatDate(date * 1000)
                    if (size > 0) {
                        ++resultCount
                        // Text after the last slash; with no slash lastIndexOf gives -1 and the
                        // whole path is kept.
                        val displayName = path.substring(path.lastIndexOf("/") + 1, path.length)
                        bean = ZFileBean(displayName, true,
                                path, durationTime, date.toString(), fileSize, size, null, null, null, null, 0, null, duration)
                        fileBeanLsit.add(bean)
                    }
                } while (resultCount != MAX_RESULTS && cursor.moveToPrevious())
            }
        } catch (e: Exception) {
            AppConfig.getInstance().showLog
            e.printStackTrace()
        } finally {
            // Runs on success and failure, so beans gathered before an exception are still
            // returned.
            cursor?.close()
        }
        return fileBeanLsit
    }

    override fun onPostExecute() {
    }
}
