package com.elravo.filemanager.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView

/** A dialog that offers the items of a string array and hands on the position picked. */
open class ChoiceDialog(context: Context, items: Int) : Dialog(context) {
    protected var onChoice: ((Int) -> Unit)? = null

    init {
        setContentView(ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, context.resources.getStringArray(items))
            setOnItemClickListener { _, _, position, _ ->
                onChoice?.invoke(position)
                dismiss()
            }
        })
    }
}
