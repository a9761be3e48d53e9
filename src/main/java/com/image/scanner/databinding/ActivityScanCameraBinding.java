/*
 * Inflates activity_scan_camera and looks up its views once, keeping them in final fields so the
 * activity reads binding.takeButton and the other fields instead of calling findViewById again.
 */
package com.image.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.base.image_crop.view.ImageCropView;
import com.image.scanner.R;

/** View binding of activity_scan_camera, written out as the build has no view-binding step. */
public final class ActivityScanCameraBinding {
    public final View root;
    public final View cameraContainer;
    public final View scanFrame;
    public final View takeButton;
    public final View cropContainer;
    public final ImageCropView icvCrop;
    public final View startButton;

    private ActivityScanCameraBinding(View root) {
        this.root = root;
        cameraContainer = root.findViewById(R.id.camera_container);
        scanFrame = root.findViewById(R.id.scan_frame);
        takeButton = root.findViewById(R.id.take_button);
        cropContainer = root.findViewById(R.id.crop_container);
        icvCrop = root.findViewById(R.id.icv_crop);
        startButton = root.findViewById(R.id.start_button);
    }

    public static ActivityScanCameraBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root is attached
        // only by setContentView. findViewById returns null for any id the layout lacks, and the
        // matching field then holds null.
        return new ActivityScanCameraBinding(inflater.inflate(R.layout.activity_scan_camera, null, false));
    }

    public View getRoot() {
        return root;
    }
}
