package com.elravo.filemanager.dialog

import android.content.Context
import com.elravo.filemanager.R

/** Sort by name, time or size. */
class SortDialog(context: Context) : ChoiceDialog(context, R.array.file_sort_items) {
    fun setOnSortListener(listener: (Int) -> Unit) {
        onChoice = listener
    }
}
