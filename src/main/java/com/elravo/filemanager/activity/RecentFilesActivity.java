/*
 * Lists files having any FileTypes.RECENT extension. Before the adapter gets them, it builds a
 * RecentFile list in the same order for the listener that handles taps on a name.
 */
package com.elravo.filemanager.activity;

import android.os.Bundle;

import com.elravo.filemanager.FileTypes;
import com.lorvaria.base.bean.clean.RecentFile;
import com.zp.z_file.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.RecentFileClickListener;

/** The newest files; a tap on a name opens it. */
public class RecentFilesActivity extends FileListActivity {
    public final List<RecentFile> recentFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.setOnItemChildClickListener(new RecentFileClickListener(this));
        load("", FileTypes.RECENT);
    }

    @Override
    protected void onLoaded(List<ZFileBean> files) {
        // Cleared on every load so that recentFiles stays index-aligned with the adapter rows.
        recentFiles.clear();
        for (ZFileBean bean : files) {
            File folder = new File(bean.filePath).getParentFile();
            String name = bean.fileName;
            // The extension is the text after the last dot; with no dot, lastIndexOf is -1 and the
            // whole name is used. A path with no parent gives an empty folder name and folder
            // path.
            recentFiles.add(new RecentFile(name.substring(name.lastIndexOf('.') + 1), folder == null ? "" : folder.getName(),
                    folder == null ? "" : folder.getPath(), bean.filePath));
        }
        super.onLoaded(files);
    }
}
