/*
 * Binds the file rows for the list screens. Each row gets its icon through FileIconLoader, its
 * name, size and date text, and a check box shown only in edit mode; changing isEditMode redraws
 * every row. The name is registered for child clicks only after a child click listener has been
 * set.
 */
package com.elravo.filemanager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.elravo.filemanager.R
import com.zp.z_file.content.ZFileBean
import unnamed.FileIconLoader

/** Rows of files: icon or thumbnail, name, size and date; a check box in edit mode. */
class FileListAdapter : BaseQuickAdapter<ZFileBean, BaseViewHolder>(R.layout.item_file) {
    var isEditMode = false
        set(value) {
            field = value
            // Redraws all rows so that the check boxes appear or disappear at once.
            notifyDataSetChanged()
        }

    private var childClicks = false

    /** Taps on a row's name then go to this listener. */
    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        childClicks = true
        super.setOnItemChildClickListener(listener)
    }

    override fun convert(helper: BaseViewHolder, item: ZFileBean) {
        FileIconLoader.Holder.instance.showIcon(item.filePath, helper.getView<ImageView>(R.id.file_icon))
        helper.getView<TextView>(R.id.file_name).text = item.fileName
        helper.getView<TextView>(R.id.file_info).text = "${item.size}  ${item.date}"
        helper.getView<View>(R.id.file_check).visibility = if (isEditMode) View.VISIBLE else View.GONE
        // Set by setOnItemChildClickListener. Rows bound before that call only get the name click
        // when they are bound again.
        if (childClicks) helper.addOnClickListener(R.id.file_name)
    }
}
