/*
 * scan starts two separate loads, one for all images and one under the screenshots path, and each
 * posts its own summary to its own LiveData. Each summary holds the formatted total size and the
 * path of the first file.
 */
package com.elravo.filemanager.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elravo.filemanager.FileTypes
import com.elravo.filemanager.bean.ScreenshotsInfo
import com.elravo.filemanager.bean.SmartPictureInfo
import com.zp.z_file.content.ZFileBean
import unnamed.FolderMediaLoader
import unnamed.FormatUtils

/** Scans the pictures and the screenshots: their total size and the newest one of each. */
class SmartPictureViewModel(app: Application) : AndroidViewModel(app) {
    val pictures = MutableLiveData<SmartPictureInfo>()
    val screenshots = MutableLiveData<ScreenshotsInfo>()

    fun scan() {
        FolderMediaLoader(getApplication(), "") { pictures.value = summary(it, ::SmartPictureInfo) }.start(FileTypes.IMAGES)
        FolderMediaLoader(getApplication(), SCREENSHOTS) { screenshots.value = summary(it, ::ScreenshotsInfo) }.start(FileTypes.IMAGES)
    }

    private fun <T> summary(files: List<ZFileBean>?, info: (String, String) -> T): T =
        if (files.isNullOrEmpty()) info("", "") else info(FormatUtils.formatFileSize(files.sumOf { it.originaSize }), files[0].filePath)

    companion object {
        // Used both as the loader's folder path and as the folderPath extra for
        // SmartPictureListActivity.
        const val SCREENSHOTS = "/Screenshots/"
    }
}
