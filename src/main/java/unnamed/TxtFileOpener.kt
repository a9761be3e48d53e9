/*
 * Shows a text icon for a file and opens the file through an ACTION_VIEW intent typed as plain
 * text. On Android 7.0 and above the file is passed as a FileProvider content URI under the
 * configured authority, readable by the receiving app because of the read-permission flag; older
 * versions use a file URI. Any failure, such as no app able to view text, is printed and reported
 * with a toast.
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

open class TxtFileOpener : FileTypeHandler() {
    override fun showIcon(filePath: String, pic: ImageView) {
        pic.setImageResource(R.drawable.ic_zfile_txt)
    }

    override fun openFile(filePath: String, view: View) {
        val context = view.context
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 如果是7.0及以上，需要使用 FileProvider
                val contentUri: Uri? = FileProvider.getUriForFile(
                    context,
                    AppConfig.getInstance().authority,
                    File(filePath)
                )
                intent.setDataAndType(contentUri, "text/plain")
            } else {
                intent.setDataAndType(Uri.fromFile(File(filePath)), "text/plain")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            AppConfig.getInstance().showLog
            AppConfig.showToast(context, "文件类型可能不匹配或找不到打开该文件类型的程序，打开失败")
        }
    }
}
