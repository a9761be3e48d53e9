/*
 * Lists audio files from any folder by their FileTypes.AUDIO extensions, and makes the adapter and
 * edit mode available to the long-press listener and other callers.
 */
package com.elravo.filemanager.activity;

import android.os.Bundle;

import com.elravo.filemanager.FileTypes;
import com.elravo.filemanager.adapter.FileListAdapter;

import unnamed.AudioListLongClickListener;

/** The audio files; a long press starts selecting them. */
public class AudioListActivity extends FileListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before loading starts, so it is already in place when the rows appear.
        adapter.setOnItemLongClickListener(new AudioListLongClickListener(this));
        load("", FileTypes.AUDIO);
    }

    public FileListAdapter getAdapter() {
        return adapter;
    }

    public void enterEditMode() {
        adapter.setEditMode(true);
    }
}
