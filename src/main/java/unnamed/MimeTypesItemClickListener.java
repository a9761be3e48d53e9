/*
 * Reacts to a tap in MimeTypesActivity's filter popup list, reading and writing the activity's
 * dialogs, adapter and view model directly. The tapped item's type ordinal picks the action.
 * Ordinal 0 reloads the list with the filter from the launching intent, 1 opens the filter dialog,
 * 2 the view layout dialog and 3 the sort dialog. Each dialog is created once, stored on the
 * activity and reused on later taps. The popup is dismissed after every ordinal, including values
 * above 3 that do nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elravo.filemanager.activity.MimeTypesActivity;
import com.elravo.filemanager.activity.MimeTypesFilterListener;
import com.elravo.filemanager.activity.MimeTypesFilterDataListener;
import com.elravo.filemanager.activity.MimeTypesLayoutListener;
import com.elravo.filemanager.activity.MimeTypesSortListener;
import com.elravo.filemanager.bean.FiltrateItem;
import com.elravo.filemanager.databinding.ActivityMimetypesBinding;
import com.elravo.filemanager.dialog.FilterDialog;
import com.elravo.filemanager.dialog.SelectViewLayoutDialog;
import com.elravo.filemanager.dialog.SortDialog;
import com.zp.z_file.content.ZFileBean;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MimeTypesItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MimeTypesActivity activity;

    public MimeTypesItemClickListener(MimeTypesActivity mimeTypesActivity) {
        this.activity = mimeTypesActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MimeTypesActivity mimeTypesActivity = this.activity;
        MimeTypesActivity.Companion companion = MimeTypesActivity.Companion;
        Intrinsics.checkNotNullParameter(mimeTypesActivity, StringLookup.lookup(""));
        // A null adapter gives a null list, which skips all handling. The cast requires the
        // adapter's data to be an ArrayList.
        ArrayList arrayList = (ArrayList) (baseQuickAdapter == null ? null : baseQuickAdapter.getData());
        if (arrayList != null) {
            // position must lie inside the list, or get throws. Branches follow the enum's
            // declaration order, so reordering its constants changes which action runs.
            int ordinal = ((FiltrateItem) arrayList.get(position)).getType().ordinal();
            int loopIndex = 0;
            // Ordinal 0 disables the filter view and clears the shown items with setNewData(null).
            // It then asks the view model to filter by the intent's extra and shows a loading
            // dialog while the result arrives.
            if (ordinal == 0) {
                ((ActivityMimetypesBinding) mimeTypesActivity.binding).filterView.setEnabled(false);
                String stringExtra = mimeTypesActivity.getIntent().getStringExtra(MimeTypesActivity.extraKey);
                String defaultValue = "";
                // An absent extra falls back to an empty string, so setFilter never receives null.
                if (stringExtra == null) {
                    stringExtra = defaultValue;
                }
                BaseQuickAdapter listAdapter = mimeTypesActivity.listAdapter;
                if (listAdapter != null) {
                    listAdapter.setNewData(null);
                }
                mimeTypesActivity.viewModel().setFilter(stringExtra);
                mimeTypesActivity.loadingDialog().show();
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // The sort listener is attached only when the dialog is first built. Later
                        // taps reuse the same dialog and listener.
                        if (mimeTypesActivity.sortDialog == null) {
                            SortDialog sortDialog = new SortDialog(mimeTypesActivity);
                            mimeTypesActivity.sortDialog = sortDialog;
                            sortDialog.setOnSortListener(new MimeTypesSortListener(mimeTypesActivity));
                        }
                        Dialog dialog = mimeTypesActivity.sortDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        mimeTypesActivity.report(StringLookup.lookup(""));
                    }
                } else {
                    // Same lazy creation as the sort dialog: one layout dialog and one layout
                    // listener for the activity's lifetime.
                    if (mimeTypesActivity.viewLayoutDialog == null) {
                        SelectViewLayoutDialog selectViewLayoutDialog = new SelectViewLayoutDialog(mimeTypesActivity);
                        mimeTypesActivity.viewLayoutDialog = selectViewLayoutDialog;
                        selectViewLayoutDialog.setOnLayoutListener(new MimeTypesLayoutListener(mimeTypesActivity));
                    }
                    Dialog layoutDialog = mimeTypesActivity.viewLayoutDialog;
                    if (layoutDialog != null) {
                        layoutDialog.show();
                    }
                }
            } else {
                // The selected files are read on every tap, but they reach the data listener only
                // when the dialog is first created. Later taps keep the list captured on the first
                // tap.
                List<ZFileBean> selectedFiles = mimeTypesActivity.viewModel().getSelectedFiles();
                if (mimeTypesActivity.filterDialog == null) {
                    FilterDialog filterDialog = new FilterDialog(mimeTypesActivity);
                    mimeTypesActivity.filterDialog = filterDialog;
                    filterDialog.setOnFilterListener(new MimeTypesFilterListener(mimeTypesActivity));
                    FilterDialog createdFilterDialog = mimeTypesActivity.filterDialog;
                    if (createdFilterDialog != null) {
                        createdFilterDialog.setOnFilterDataListener(new MimeTypesFilterDataListener(mimeTypesActivity, selectedFiles));
                    }
                }
                Dialog shownFilterDialog = mimeTypesActivity.filterDialog;
                if (shownFilterDialog != null) {
                    shownFilterDialog.show();
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
                    System.out.println("code to eat roast chicken");
                }
                mimeTypesActivity.report(StringLookup.lookup(""));
            }
            // This runs after whichever branch was taken, so the popup closes for any tapped item.
            PopupWindow popupWindow = mimeTypesActivity.filtratePopup;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            for (; loopIndex < 10; loopIndex++) {}
        } else if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
