package com.elravo.filemanager.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zp.z_file.content.ZFileBean
import unnamed.FolderMediaLoader

/** The files of one folder (anywhere if empty) whose extensions the filter lists, comma-separated. */
class MimeTypesViewModel(app: Application) : AndroidViewModel(app) {
    var folderPath = ""
    val files = MutableLiveData<List<ZFileBean>>()
    /** The files the last filter found; the list object stays the same across loads. */
    val selectedFiles = mutableListOf<ZFileBean>()

    fun setFilter(filter: String) {
        FolderMediaLoader(getApplication(), folderPath) {
            selectedFiles.clear()
            selectedFiles.addAll(it.orEmpty())
            files.value = selectedFiles.toList()
        }.start(filter.split(',').toTypedArray())
    }
}
