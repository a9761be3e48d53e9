/*
 * Lists files whose extensions come from a comma-separated intent extra, optionally within one
 * folder, by way of MimeTypesViewModel. onCreate sets the title before super.onCreate so the base
 * class shows it, then observes the model's files and starts the load behind a progress dialog.
 * The filter view opens a popup menu whose item clicks go to MimeTypesItemClickListener. sortBy,
 * setViewLayout and showOnly act on the adapter, and small getters give outside callers the model,
 * the loading dialog and event tracking.
 */
package com.elravo.filemanager.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elravo.filemanager.R
import com.elravo.filemanager.bean.FiltrateItem
import com.elravo.filemanager.databinding.ActivityMimetypesBinding
import com.elravo.filemanager.dialog.FilterDialog
import com.elravo.filemanager.dialog.SelectViewLayoutDialog
import com.elravo.filemanager.dialog.SortDialog
import com.elravo.filemanager.vm.MimeTypesViewModel
import com.zp.z_file.content.ZFileBean
import unnamed.EventTracker
import unnamed.FileIconLoader
import unnamed.MimeTypesItemClickListener

/** The files of a folder with the extensions of the [extraKey] extra; its "more" menu reloads, filters, lays out and sorts them. */
class MimeTypesActivity : FileListActivity() {
    lateinit var binding: ActivityMimetypesBinding
    /**
     * Holds the same adapter the base class created; it is assigned in onCreate.
     */
    @JvmField var listAdapter: BaseQuickAdapter<ZFileBean, BaseViewHolder>? = null
    @JvmField var sortDialog: SortDialog? = null
    @JvmField var viewLayoutDialog: SelectViewLayoutDialog? = null
    @JvmField var filterDialog: FilterDialog? = null
    @JvmField var filtratePopup: PopupWindow? = null
    /**
     * Lazy, so the provider is only asked once the activity exists. The AndroidViewModelFactory is
     * needed because the model's constructor takes an Application.
     */
    private val model by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[MimeTypesViewModel::class.java]
    }
    /**
     * Built on first use in onCreate; its only content is a ProgressBar.
     */
    private val loading by lazy { Dialog(this).apply { setContentView(ProgressBar(context)) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because FileListActivity copies getTitle() into the
        // title view there; a later assignment would not reach that view.
        title = intent.getStringExtra(EXTRA_FOLDER_NAME)
        super.onCreate(savedInstanceState)
        // Binds against the decor view only after super.onCreate has set the content view; before
        // that the views do not exist.
        binding = ActivityMimetypesBinding.bind(window.decorView)
        listAdapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val path = adapter.data[position].filePath
            FileIconLoader.Holder.instance.findLoader(path).openFile(path, view)
        }
        binding.filterView.visibility = View.VISIBLE
        binding.filterView.setOnClickListener { showFiltratePop() }
        // Must be set before setFilter, because the loader is given folderPath when it is built.
        model.folderPath = intent.getStringExtra(EXTRA_FOLDER_PATH).orEmpty()
        model.files.observe(this) {
            // Copied into a mutable list because sortBy later sorts adapter.data in place.
            adapter.setNewData(it.toMutableList())
            loading.dismiss()
            binding.filterView.isEnabled = true
        }
        // For example "doc,docx" is split by the model into the two extensions doc and docx.
        model.setFilter(intent.getStringExtra(extraKey).orEmpty())
        loading.show()
    }

    fun viewModel(): MimeTypesViewModel = model

    fun loadingDialog(): Dialog = loading

    fun report(event: String) = EventTracker.track(event)

    private fun showFiltratePop() {
        val titles = resources.getStringArray(R.array.filtrate_items)
        // Titles are matched by enum ordinal, so R.array.filtrate_items must list the entries in
        // the order RELOAD, FILTER, LAYOUT, SORT.
        val items = FiltrateItem.Type.values().map { FiltrateItem(it, titles[it.ordinal]) }
        val menu = object : BaseQuickAdapter<FiltrateItem, BaseViewHolder>(android.R.layout.simple_list_item_1, items) {
            override fun convert(helper: BaseViewHolder, item: FiltrateItem) {
                (helper.itemView as TextView).text = item.title
            }
        }
        menu.setOnItemClickListener(MimeTypesItemClickListener(this))
        // The white background keeps the menu readable over the screen behind the popup.
        val list = RecyclerView(this).apply { setAdapter(menu); setBackgroundColor(0xFFFFFFFF.toInt()) }
        // Wrap-content in both directions and focusable, so the popup takes key input while it is
        // shown.
        filtratePopup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(binding.filterView) }
    }

    /** 0 by name, 1 newest first, 2 largest first. */
    fun sortBy(which: Int) {
        // Sorts adapter.data in place and then redraws every row.
        when (which) {
            // Lowercased so that "b.txt" sorts after "A.txt".
            0 -> adapter.data.sortBy { it.fileName.lowercase() }
            // originalDate is text parsed with toLong; a value that is not a number throws
            // NumberFormatException.
            1 -> adapter.data.sortByDescending { it.originalDate.toLong() }
            else -> adapter.data.sortByDescending { it.originaSize }
        }
        adapter.notifyDataSetChanged()
    }

    /** 0 down the screen, 1 across it. */
    fun setViewLayout(which: Int) {
        binding.listView.setLayoutManager(
            LinearLayoutManager(this, if (which == 1) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Takes the text after the last dot, lowercases it, and drops duplicates while keeping
     * first-seen order. A name with no dot gives "", so a.PDF, b.pdf and c give [pdf, ""].
     */
    fun extensionsOf(files: List<ZFileBean>): List<String> = files.map { it.fileName.substringAfterLast('.', "").lowercase() }.distinct()

    /** Shows only the loaded files with this extension, or all of them for "". */
    fun showOnly(extension: String) {
        // Filters selectedFiles rather than the rows currently shown, so one filter never narrows
        // the next. The match ignores case and includes the dot, so "doc" does not match "a.docx".
        adapter.setNewData(model.selectedFiles.filter { extension.isEmpty() || it.fileName.endsWith(".$extension", true) }.toMutableList())
    }

    companion object {
        const val extraKey = "mimeTypes"
        private const val EXTRA_FOLDER_NAME = "folderName"
        private const val EXTRA_FOLDER_PATH = "folderPath"

        /**
         * types is the comma-separated extension list passed to the model; folderName becomes the
         * screen title.
         */
        fun start(context: Context, types: String, folderName: String, folderPath: String) {
            context.startActivity(Intent(context, MimeTypesActivity::class.java).putExtra(extraKey, types)
                .putExtra(EXTRA_FOLDER_NAME, folderName).putExtra(EXTRA_FOLDER_PATH, folderPath))
        }
    }
}
