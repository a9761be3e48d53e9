/*
 * Reacts to a new bitmap by switching the scan camera screen from the camera preview to the crop
 * view and loading the bitmap there with a starting crop rectangle inset from its edges. A
 * page-shown event is logged on every change, even when the bitmap is null or empty and the screen
 * is left unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.base.image_crop.view.ImageCropView;
import com.blankj.utilcode.util.SizeUtils;
import com.image.scanner.ScanCameraActivity;
import com.image.scanner.databinding.ActivityScanCameraBinding;

/** @noinspection all*/
public final class CropBitmapObserver implements androidx.lifecycle.Observer {
    public final ScanCameraActivity activity;

    public CropBitmapObserver(ScanCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanCameraActivity activity = this.activity;
        Bitmap bitmap = (Bitmap) obj;
        // A null or zero-sized bitmap skips the view switch and crop setup, so the camera preview
        // stays visible.
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            ((ActivityScanCameraBinding) activity.binding).cropContainer.setVisibility(View.VISIBLE);
            ((ActivityScanCameraBinding) activity.binding).cameraContainer.setVisibility(View.GONE);
            int sideInset = SizeUtils.dp2px(85.0f);
            int topInset = SizeUtils.dp2px(150.0f);
            int bottomInset = SizeUtils.dp2px(270.0f);
            // Dp insets are converted to pixels and applied to the bitmap's own pixel size: at
            // three pixels per dp, a 1080x1920 bitmap gets the rectangle (255, 450, 825, 1110).
            Rect rect = new Rect(sideInset, topInset, bitmap.getWidth() - sideInset, bitmap.getHeight() - bottomInset);
            ImageCropView imageCropView = ((ActivityScanCameraBinding) activity.binding).icvCrop;
            imageCropView.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
            imageCropView.setMaskColor(null);
            imageCropView.setInitRect(rect);
        }
        EventTracker.track("app_activity", "activity_name", "扫描识物", "activity_state", "扫描确认页_展示");
    }
}
