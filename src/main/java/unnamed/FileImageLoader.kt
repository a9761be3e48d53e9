/*
 * Handles one file type for the file manager: it shows an icon by loading the file into an
 * ImageView, and it opens the file by starting ZFileVideoPlayActivity with a shared-element
 * transition.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.zp.z_file.R
import com.zp.z_file.ui.ZFileVideoPlayActivity

class FileImageLoader : FileTypeHandler() {
    public override fun showIcon(filePath: String, pic: ImageView) {
        val helper = FileManagerHelper.Holder.instance
        val imageLoader = helper.getImageLoader()
        // The path is converted to a file first because the loader takes a file, not a string.
        val file = AppConfig.toFile(filePath)
        imageLoader.loadInto(pic, file)
    }

    public override fun openFile(filePath: String, view: View) {
        val intent = Intent(view.context, ZFileVideoPlayActivity::class.java)
        intent.putExtra("videoFilePath", filePath)
        val transitionName = AppConfig.getStringById(view.context, R.string.zfile_sharedElement_video)
        // The view's context is cast to Activity, so a view hosted outside an Activity throws
        // ClassCastException here.
        val options = ActivityOptions.makeSceneTransitionAnimation(view.context as Activity, view, transitionName)
        view.context.startActivity(intent, options.toBundle())
    }
}
