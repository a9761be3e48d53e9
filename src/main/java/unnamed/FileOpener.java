/*
 * Opens a file in another app with an ACTION_VIEW intent whose content URI comes from the app's
 * FileProvider authority.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

public final class FileOpener {
    private FileOpener() {
    }

    /** Hands the file to an app that views its type, through the FileProvider; a toast if none can. */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        // The MIME type comes from the text after the last dot, lowercased; a name with no dot
        // looks up the whole name.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the viewer, and the read grant lets that app
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            intent.setDataAndType(FileProvider.getUriForFile(context, AppConfig.getInstance().authority, file),
                    type == null ? "*/*" : type);
            context.startActivity(intent);
        } catch (Exception e) {
            AppConfig.showToast(context, "文件类型可能不匹配或找不到打开该文件类型的程序，打开失败");
        }
    }
}
