/*
 * Lists the images of the folder named by the folderPath extra. A missing extra becomes "", so
 * images from every folder are shown.
 */
package com.elravo.filemanager.activity;

import android.os.Bundle;

import com.elravo.filemanager.FileTypes;
import com.elravo.filemanager.R;

import unnamed.FinishOnClickListener;

/** The pictures of one folder, given by the "folderPath" extra. */
public class ImageFolderActivity extends FileListActivity {
    public static int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the back listener that super.onCreate has just set.
        findViewById(R.id.back).setOnClickListener(new FinishOnClickListener(this));
        String folderPath = getIntent().getStringExtra("folderPath");
        load(folderPath == null ? "" : folderPath, FileTypes.IMAGES);
    }
}
