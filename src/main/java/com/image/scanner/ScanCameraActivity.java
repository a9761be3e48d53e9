/*
 * Drives the camera screen. onCreate reads the scan type from the intent, titles the page with the
 * view model's text for it, and wires the take and start buttons to work that the view model runs
 * on a background thread. Taking a picture fills pictureData and saving the crop fills
 * filePathData, and the observers built here with this activity watch both. Camera permissions are
 * requested at creation when missing, and again on every tap of the take button until they are
 * granted.
 */
package com.image.scanner;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blizzard.tool.base.activity.AbstractActivity;
import com.image.scanner.databinding.ActivityScanCameraBinding;
import com.image.scanner.viewmodel.ScanCameraViewModel;

import java.io.File;
import java.util.Arrays;

import unnamed.AppUtils3;
import unnamed.CameraPermissions;
import unnamed.CornerFrameDrawable;
import unnamed.CropBitmapObserver;
import unnamed.ScanResultObserver;

/** Scan and identify: takes a picture in the scan frame, lets the user crop it, then opens the result screen. */
public class ScanCameraActivity extends AbstractActivity<ActivityScanCameraBinding> {
    private ScanCameraViewModel viewModel;

    public ScanCameraViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider keeps one view model per activity across configuration changes, so a
        // picture already taken is kept after a rotation.
        viewModel = new ViewModelProvider(this).get(ScanCameraViewModel.class);
        viewModel.scanType = getIntent().getStringExtra("scanType");
        setTitle(viewModel.getScanTypeText(viewModel.scanType));
        binding.scanFrame.setBackground(new CornerFrameDrawable(this));
        binding.takeButton.setOnClickListener(v -> takePicture());
        // The button is disabled before saving so that repeated taps do not queue several saves of
        // the same crop on the worker.
        binding.startButton.setOnClickListener(v -> {
            binding.startButton.setEnabled(false);
            viewModel.saveCropped(binding.icvCrop.getCroppedBitmap(), new File(getCacheDir(), "scan"));
        });
        viewModel.pictureData.observe(this, new CropBitmapObserver(this));
        viewModel.filePathData.observe(this, new ScanResultObserver(this));
        if (!hasCameraPermission()) {
            // Request code 1 is the same one takePicture uses.
            ActivityCompat.requestPermissions(this, CameraPermissions.permissions, 1);
        }
    }

    private boolean hasCameraPermission() {
        return AppUtils3.hasAllPermissions(this, Arrays.asList(CameraPermissions.permissions));
    }

    private void takePicture() {
        if (hasCameraPermission()) {
            // The raw picture goes under the cache folder "camera", while the cropped file goes
            // under "scan".
            viewModel.takePicture(new File(getCacheDir(), "camera"));
        } else {
            ActivityCompat.requestPermissions(this, CameraPermissions.permissions, 1);
        }
    }
}
