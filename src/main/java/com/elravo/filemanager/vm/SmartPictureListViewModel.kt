/*
 * Loads the images of one folder, or of every folder when the path is empty, and posts the whole
 * list as a single LiveData value; a null result becomes an empty list. PAGE and the selection
 * counters are plain fields that callers keep.
 */
package com.elravo.filemanager.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elravo.filemanager.FileTypes
import com.zp.z_file.content.ZFileBean
import unnamed.FolderMediaLoader

/** The pictures of a folder (anywhere if empty), delivered as one page. */
class SmartPictureListViewModel(app: Application) : AndroidViewModel(app) {
    val pictures = MutableLiveData<List<ZFileBean>>()
    var PAGE = 0
    var selectedCount = 0
    var selectedFileSize = 0L

    fun load(folderPath: String) {
        FolderMediaLoader(getApplication(), folderPath) { pictures.value = it.orEmpty() }.start(FileTypes.IMAGES)
    }
}
