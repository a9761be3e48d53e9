/*
 * A dialog that lists extensions as single-choice rows above an OK button. Each show() asks the
 * data listener for the extensions, puts "" first as the all-files entry and resets the choice to
 * it. OK passes the chosen string to the filter listener and closes the dialog. Row taps go to
 * FilterDialogClickListener, which is given the dialog.
 */
package com.elravo.filemanager.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elravo.filemanager.R
import unnamed.FilterDialogClickListener

/** Picks one extension of the listed files ("" for all of them). */
class FilterDialog(context: Context) : Dialog(context) {
    val filterAdapter = FilterAdapter()
    private var onFilter: ((String) -> Unit)? = null
    private var onFilterData: (() -> List<String>)? = null

    init {
        filterAdapter.setOnItemClickListener(FilterDialogClickListener(this))
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply { setAdapter(filterAdapter) })
            addView(Button(context).apply {
                setText(R.string.file_ok)
                setOnClickListener {
                    // selectedPosition indexes data. Since show() always puts the "" entry first,
                    // data is never empty there and position 0 is valid.
                    onFilter?.invoke(filterAdapter.data[filterAdapter.selectedPosition])
                    dismiss()
                }
            })
        })
    }

    fun setOnFilterListener(listener: (String) -> Unit) {
        onFilter = listener
    }

    /** Gives the extensions to offer, asked each time the dialog shows. */
    fun setOnFilterDataListener(listener: () -> List<String>) {
        onFilterData = listener
    }

    override fun show() {
        filterAdapter.selectedPosition = 0
        // A missing listener, or one that returns null, leaves only the all-files entry.
        filterAdapter.setNewData(listOf("") + onFilterData?.invoke().orEmpty())
        super.show()
    }

    class FilterAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_single_choice) {
        @JvmField var selectedPosition = 0

        override fun convert(helper: BaseViewHolder, item: String) {
            val row = helper.itemView as CheckedTextView
            // The empty entry shows the localized all-files label instead of a blank row.
            row.text = item.ifEmpty { row.context.getString(R.string.file_filter_all) }
            row.isChecked = helper.adapterPosition == selectedPosition
        }
    }
}
