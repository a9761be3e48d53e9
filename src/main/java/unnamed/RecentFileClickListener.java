package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.bean.clean.RecentFile;
import com.elravo.filemanager.activity.MimeTypesActivity;
import com.elravo.filemanager.activity.RecentFilesActivity;

import java.io.File;

/**
 * 最近文件
 */
public final class RecentFileClickListener implements BaseQuickAdapter.ooO0O0o0 {

    public final RecentFilesActivity activity;

    //初始化
    public RecentFileClickListener(RecentFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void O00O00O(BaseQuickAdapter adapter, View view, int position) {
        RecentFilesActivity activity = this.activity;
        co2.oO00ooO0(activity, StringLookup.decode(""));
        RecentFile bean = activity.recentFiles.get(position);
        String fileType = bean.getFileType();
        if (co2.O00O00O(fileType, StringLookup.decode(""))) {
            MimeTypesActivity.Companion.start(activity, StringLookup.decode(""), bean.getFolderName(), bean.getFolderPath());
        } else if (co2.O00O00O(fileType, StringLookup.decode(""))) {
            FileOpener.openFile(activity, new
                    File(bean.getFilePath()));
        } else {
            EncoderRegistry.INSTANCE.openFile(activity, bean.getFilePath(), false, 0, false, 12);
        }

    }
}
