/*
 * Observes the scanned file path for ScanCameraActivity. It re-enables the start button, and for a
 * non-empty path opens ScanResultActivity with the path, scan type and scan-type text, then
 * finishes the camera screen; an empty or null path shows a short retry toast instead.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.image.scanner.ScanCameraActivity;
import com.image.scanner.ScanResultActivity;
import com.image.scanner.databinding.ActivityScanCameraBinding;

public final class ScanResultObserver implements Observer {
    public final ScanCameraActivity activity;

    public ScanResultObserver(ScanCameraActivity scanCameraActivity) {
        this.activity = scanCameraActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ScanCameraActivity scanCameraActivity = this.activity;
        String filePath = (String) o;
        ((ActivityScanCameraBinding) scanCameraActivity.binding).startButton.setEnabled(true);
        if (!TextUtils.isEmpty(filePath)) {
            // Both values come from the view model's current scanType, read when the result
            // arrives.
            String scanTypeText = scanCameraActivity.getViewModel().getScanTypeText(scanCameraActivity.getViewModel().scanType);
            String scanType = scanCameraActivity.getViewModel().scanType;
            Intent intent = new Intent(scanCameraActivity, ScanResultActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("scanType", scanType);
            intent.putExtra("scanTypeText", scanTypeText);
            scanCameraActivity.startActivity(intent);
            // Finishing after startActivity removes the camera screen, so pressing back from the
            // results does not return to it.
            scanCameraActivity.finish();
        } else {
            ToastUtils.showShort("文件扫描失败，请重试", new Object[0]);
        }
    }
}
