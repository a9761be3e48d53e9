/*
 * Handles a tap in the filter dialog's list by storing the tapped position as the filter adapter's
 * selected position, then redrawing every row of the tapped adapter so the highlight moves to the
 * new item.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elravo.filemanager.dialog.FilterDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FilterDialog dialog;


    public FilterDialogClickListener(FilterDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FilterDialog dialog = this.dialog;
        // Throws Kotlin's null-parameter exception before any state changes if the listener was
        // built with a null dialog.
        Intrinsics.checkNotNullParameter(dialog, StringLookup.decode(""));
        dialog.getFilterAdapter().selectedPosition = position;
        for (int i = 0; i < 10; i++) {}
        adapter.notifyDataSetChanged();
    }
}
