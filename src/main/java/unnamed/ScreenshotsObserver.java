/*
 * Observer that updates the smart-picture screen each time a ScreenshotsInfo value arrives. If the
 * total file size is present, it shows and colors the size, loads the cover image, sets the
 * activity as the action button's click listener, shows the description and tip, and hides the
 * empty view. Otherwise it shows looked-up text, hides the cover, description and tip, and shows
 * the empty view. All views are reached through the activity's binding, cast to
 * ActivitySmartPictureBinding.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elravo.filemanager.activity.SmartPictureActivity;
import com.elravo.filemanager.bean.ScreenshotsInfo;
import com.elravo.filemanager.databinding.ActivitySmartPictureBinding;
import com.xiang.yun.component.views.RoundImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotsObserver implements Observer {
    /**
     * Held strongly, so the activity stays reachable for as long as this observer is registered.
     */
    public final SmartPictureActivity activity;
 
    public ScreenshotsObserver(SmartPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SmartPictureActivity a = activity;
        // An unchecked cast: a value of another type throws ClassCastException, and a null value
        // throws NullPointerException at getTotalFileSize.
        ScreenshotsInfo screenshotsInfo = (ScreenshotsInfo) value;
        int i = SmartPictureActivity.FLAG;
        // Throws if the activity is null, before any view is touched.
        Intrinsics.checkNotNullParameter(a, StringLookup.lookup(""));

        // TextUtils.isEmpty treats null and zero-length text the same way, so both take the
        // empty-state branch.
        if (!TextUtils.isEmpty(screenshotsInfo.getTotalFileSize())) {
            ((ActivitySmartPictureBinding) a.binding).totalSizeText.setText(screenshotsInfo.getTotalFileSize());
            ((ActivitySmartPictureBinding) a.binding).totalSizeText.setTextColor(Color.parseColor(StringLookup.lookup("")));
            FileIconLoader.Holder companion = FileIconLoader.Holder.INSTANCE;
            // The loader comes from the FileIconLoader holder's companion accessor.
            FileIconLoader loader = companion.getInstance();
            String coverPath = screenshotsInfo.getCoverPath();
            RoundImageView coverView = ((ActivitySmartPictureBinding) a.binding).coverView;
            // Fails fast if the binding has no cover view, before the image load is started.
            Intrinsics.checkNotNullExpressionValue(coverView, StringLookup.lookup(""));
            // The cover path is passed to the loader together with the target view; a null path is
            // passed through unchanged.
            loader.showIcon(coverPath, coverView);
            ((ActivitySmartPictureBinding) a.binding).actionButton.setOnClickListener(a);
            ((ActivitySmartPictureBinding) a.binding).totalSizeText.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) a.binding).coverView.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) a.binding).descText.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) a.binding).tipText.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) a.binding).emptyView.setVisibility(View.GONE);

        } else {
            ((ActivitySmartPictureBinding) a.binding).totalSizeText.setText(StringLookup.lookup(""));
            ((ActivitySmartPictureBinding) a.binding).totalSizeText.setTextColor(Color.parseColor(StringLookup.lookup("")));
            ((ActivitySmartPictureBinding) a.binding).totalSizeText.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) a.binding).coverView.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) a.binding).descText.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) a.binding).tipText.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) a.binding).emptyView.setVisibility(View.VISIBLE);

        }
    }
}
