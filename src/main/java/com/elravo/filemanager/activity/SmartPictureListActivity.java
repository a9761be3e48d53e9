/*
 * Lists pictures through its own SmartPictureListViewModel instead of the base load().
 * PictureListObserver receives each result, and the public getters and fields give it the adapter,
 * the model and the binding.
 */
package com.elravo.filemanager.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elravo.filemanager.adapter.FileListAdapter;
import com.elravo.filemanager.databinding.ActivitySmartPictureListBinding;
import com.elravo.filemanager.vm.SmartPictureListViewModel;

import unnamed.PictureListObserver;

/** The pictures of the "folderPath" extra (all of them if empty). */
public class SmartPictureListActivity extends FileListActivity {
    public ActivitySmartPictureListBinding binding;
    public boolean showEmptyView = true;
    private SmartPictureListViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate has set activity_file_list as the content view.
        binding = ActivitySmartPictureListBinding.bind(getWindow().getDecorView());
        model = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(SmartPictureListViewModel.class);
        model.getPictures().observe(this, new PictureListObserver(this));
        String folderPath = getIntent().getStringExtra("folderPath");
        // A missing extra is treated as "", which loads pictures from every folder.
        model.load(folderPath == null ? "" : folderPath);
    }

    public FileListAdapter getAdapter() {
        return adapter;
    }

    public SmartPictureListViewModel getModel() {
        return model;
    }
}
