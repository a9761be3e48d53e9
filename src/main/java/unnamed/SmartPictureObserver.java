/*
 * Refreshes the smart picture screen whenever new SmartPictureInfo arrives. A non-empty total size
 * shows that size and loads the cover image through FileIconLoader. It also makes the picture area
 * clickable, with the activity as listener, and reveals the cover, arrow and view-all views. An
 * empty size shows placeholder text instead and hides those views. In both cases the loading view
 * is hidden, the scan button's animation stops, and both its label and the status text are reset.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elravo.filemanager.activity.SmartPictureActivity;
import com.elravo.filemanager.bean.SmartPictureInfo;
import com.elravo.filemanager.databinding.ActivitySmartPictureBinding;
import com.xiang.yun.component.views.RoundImageView;

public final class SmartPictureObserver implements Observer<SmartPictureInfo> {
    public final SmartPictureActivity activity;

    public SmartPictureObserver(SmartPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SmartPictureInfo smartPictureInfo) {
        SmartPictureActivity activity = this.activity;
        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing size takes
        // the else branch; the info object itself must be non-null.
        if (!TextUtils.isEmpty(smartPictureInfo.getTotalFileSize())) {
            ((ActivitySmartPictureBinding) activity.binding).tvTotalSize.setText(smartPictureInfo.getTotalFileSize());
            ((ActivitySmartPictureBinding) activity.binding).tvTotalSize.setTextColor(Color.parseColor(StringDecoder.decode("")));
            // The icon loader is reached through its holder singleton rather than being created
            // here.
            FileIconLoader.Holder companion = FileIconLoader.Holder.INSTANCE;
            FileIconLoader instance = companion.getInstance();
            String coverPath = smartPictureInfo.getCoverPath();
            RoundImageView roundImageView = ((ActivitySmartPictureBinding) activity.binding).ivCover;
            // The cover path is passed to showIcon without a check, so it can be null or empty
            // even when a size is present.
            instance.showIcon(coverPath, roundImageView);
            ((ActivitySmartPictureBinding) activity.binding).layoutPicture.setOnClickListener(activity);
            ((ActivitySmartPictureBinding) activity.binding).tvTotalSize.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) activity.binding).ivCover.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) activity.binding).ivArrow.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) activity.binding).tvViewAll.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) activity.binding).viewLoading.setVisibility(View.GONE);
        } else {
            ((ActivitySmartPictureBinding) activity.binding).tvTotalSize.setText(StringDecoder.decode(""));
            ((ActivitySmartPictureBinding) activity.binding).tvTotalSize.setTextColor(Color.parseColor(StringDecoder.decode("")));
            ((ActivitySmartPictureBinding) activity.binding).tvTotalSize.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) activity.binding).ivCover.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) activity.binding).ivArrow.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) activity.binding).tvViewAll.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) activity.binding).viewLoading.setVisibility(View.GONE);
        }
        ((ActivitySmartPictureBinding) activity.binding).btnScan.stopAnimation();
        // This runs after either branch, so the scan button's label and the status text are
        // updated on every change.
        ViewUtils.setLabel(((ActivitySmartPictureBinding) activity.binding).btnScan, StringDecoder.decode(""));
        ((ActivitySmartPictureBinding) activity.binding).tvStatus.setText(StringDecoder.decode(""));
    }
}
