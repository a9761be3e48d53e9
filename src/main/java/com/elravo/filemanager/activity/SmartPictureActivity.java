/*
 * Shows summaries of all pictures and of screenshots. onCreate binds the views, observes the view
 * model's two results through observer classes and starts a scan. The scan button runs it again,
 * first starting the pulse and showing the loading view. As a click listener, the activity opens
 * SmartPictureListActivity for screenshots when the clicked view is actionButton, and for all
 * pictures otherwise.
 */
package com.elravo.filemanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elravo.filemanager.R;
import com.elravo.filemanager.databinding.ActivitySmartPictureBinding;
import com.elravo.filemanager.vm.SmartPictureViewModel;

import unnamed.ScreenshotsObserver;
import unnamed.SmartPictureObserver;

/** Scans the pictures and screenshots and shows a card for each; a card opens the list of its pictures. */
public class SmartPictureActivity extends AppCompatActivity implements View.OnClickListener {
    public static int FLAG;
    public ActivitySmartPictureBinding binding;
    private SmartPictureViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_picture);
        // Binds against the decor view after setContentView, when the views exist.
        binding = ActivitySmartPictureBinding.bind(getWindow().getDecorView());
        model = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(SmartPictureViewModel.class);
        model.getScreenshots().observe(this, new ScreenshotsObserver(this));
        model.getPictures().observe(this, new SmartPictureObserver(this));
        binding.btnScan.setOnClickListener(v -> scan());
        scan();
    }

    private void scan() {
        binding.btnScan.startAnimation();
        binding.viewLoading.setVisibility(View.VISIBLE);
        model.scan();
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, SmartPictureListActivity.class)
                .putExtra("folderPath", v == binding.actionButton ? SmartPictureViewModel.SCREENSHOTS : ""));
    }
}
