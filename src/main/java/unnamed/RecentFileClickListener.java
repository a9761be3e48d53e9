/*
 * Opens a recent file when a child view of its row is clicked. The entry comes from the activity's
 * own recentFiles list by position, not from the adapter passed in. The file's type string picks
 * the action: one type opens the MIME-type screen for the entry's folder, another opens the file
 * path through FileOpener, and every other type goes to the registry's openFile.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.bean.clean.RecentFile;
import com.elravo.filemanager.activity.MimeTypesActivity;
import com.elravo.filemanager.activity.RecentFilesActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * 最近文件
 */
public final class RecentFileClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final RecentFilesActivity activity;

    //初始化
    public RecentFileClickListener(RecentFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecentFilesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, StringLookup.decode(""));
        // The activity's list must stay in the same order as the adapter's rows; a position
        // outside it makes get throw.
        RecentFile bean = activity.recentFiles.get(position);
        String fileType = bean.getFileType();
        if (Intrinsics.areEqual(fileType, StringLookup.decode(""))) {
            // Passes the folder name and folder path, not the file path, so this branch works at
            // folder level.
            MimeTypesActivity.Companion.start(activity, StringLookup.decode(""), bean.getFolderName(), bean.getFolderPath());
        } else if (Intrinsics.areEqual(fileType, StringLookup.decode(""))) {
            FileOpener.openFile(activity, new
                    File(bean.getFilePath()));
        } else {
            // Any type that matches neither value falls through to this call, including a null
            // type.
            EncoderRegistry.INSTANCE.openFile(activity, bean.getFilePath(), false, 0, false, 12);
        }

    }
}
