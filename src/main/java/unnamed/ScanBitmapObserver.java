/*
 * LiveData observer that shows each emitted value as the result image of a ScanResultActivity
 * through its view binding. The value is cast to Bitmap, so any other type throws
 * ClassCastException, while null clears the image.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.blizzard.tool.base.activity.AbstractActivity;
import com.image.scanner.ScanResultActivity;
import com.image.scanner.databinding.ActivityScanResultBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScanBitmapObserver implements Observer {
    public final ScanResultActivity activity;

    public ScanBitmapObserver(ScanResultActivity scanResultActivity) {
        this.activity = scanResultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AbstractActivity activity = this.activity;
        int i = ScanResultActivity.RESULT_FLAG;
        // Fails fast with a Kotlin null-check exception if the observer was built without an
        // activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ActivityScanResultBinding) activity.binding).resultImage.setImageBitmap((Bitmap) obj);
    }
}
