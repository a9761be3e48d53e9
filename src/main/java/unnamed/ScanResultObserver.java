package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.image.scanner.ScanCameraActivity;
import com.image.scanner.ScanResultActivity;
import com.image.scanner.databinding.ActivityScanCameraBinding;

public final class ScanResultObserver implements Observer {
    public final ScanCameraActivity _activity;

    public ScanResultObserver(ScanCameraActivity scanCameraActivity) {
        this._activity = scanCameraActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ScanCameraActivity scanCameraActivity = this._activity;
        String str = (String) o;
        ((ActivityScanCameraBinding) scanCameraActivity.binding).startButton.setEnabled(true);
        if (!TextUtils.isEmpty(str)) {
            String scanTypeText = scanCameraActivity.getViewModel().getScanTypeText(scanCameraActivity.getViewModel().scanType);
            String scanType = scanCameraActivity.getViewModel().scanType;
            Intent intent = new Intent(scanCameraActivity, ScanResultActivity.class);
            intent.putExtra("filePath", str);
            intent.putExtra("scanType", scanType);
            intent.putExtra("scanTypeText", scanTypeText);
            scanCameraActivity.startActivity(intent);
            scanCameraActivity.finish();
        } else {
            ToastUtils.showShort("文件扫描失败，请重试", new Object[0]);
        }
    }
}
