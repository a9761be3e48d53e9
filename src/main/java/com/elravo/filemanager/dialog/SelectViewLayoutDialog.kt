package com.elravo.filemanager.dialog

import android.content.Context
import com.elravo.filemanager.R

/** Lay the file list out down or across. */
class SelectViewLayoutDialog(context: Context) : ChoiceDialog(context, R.array.file_layout_items) {
    fun setOnLayoutListener(listener: (Int) -> Unit) {
        onChoice = listener
    }
}
