/*
 * Handles PDF files. It shows a fixed PDF icon and opens the file by starting an ACTION_VIEW
 * activity with the application/pdf type from the view's context. Any exception while building or
 * starting the intent is printed and reported to the user as a toast.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.zp.z_file.R
import java.io.File

open class PdfFileHandler : FileTypeHandler() {
    override fun showIcon(filePath: String, pic: ImageView) {
        pic.setImageResource(R.drawable.ic_zfile_pdf)
    }

    override fun openFile(filePath: String, view: View) {
        val context = view.context
        try {
            val type: String
            type = "application/pdf"

            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK allows starting the activity from a context that may not be an activity.
            // The read grant lets the receiving app open the passed URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // From Android N, file URIs cannot be handed to other apps, so a content URI is built
            // through FileProvider with the configured authority. Older versions pass the plain
            // file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority = AppConfig.getInstance().authority
                val file = File(filePath)
                val data = FileProvider.getUriForFile(context, authority, file)
                intent.setDataAndType(data, type)
            } else {
                val data = Uri.fromFile(File(filePath))
                intent.setDataAndType(data, type)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The log flag is read but does not decide whether the toast is shown.
            AppConfig.getInstance().showLog
            AppConfig.showToast(context, "文件类型可能不匹配或找不到打开该文件类型的程序，打开失败")
        }
    }
}
