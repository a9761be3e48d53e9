/*
 * Updates the picture list screen each time a new page of pictures arrives. It toggles the empty
 * view and loads the page into the adapter, replacing or appending. It shows the bottom bar when
 * the page has items and sets the action button's text and enabled state from the model's
 * selection count and size. When the adapter already holds items and an empty page arrives, it
 * only turns load-more off.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.elravo.filemanager.activity.SmartPictureListActivity;
import com.elravo.filemanager.databinding.ActivitySmartPictureListBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PictureListObserver implements Observer {

    public final SmartPictureListActivity activity;


    public PictureListObserver(SmartPictureListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object any) {
        final SmartPictureListActivity activity = this.activity;
        // The value is cast straight to List; a null or non-list value fails here or at size().
        List pictures = (List) any;
        // A serialization failure is caught, so it cannot stop the UI update below.
        try {
            StringDecoder.decode("");
            JSON.toJSONString(pictures);
        } catch (Exception e) {
            Intrinsics.stringPlus(StringDecoder.decode(""), e.getMessage());
        }
        // The empty view shows only for an empty page while showEmptyView is still set; the flag
        // is cleared right after, so later empty pages keep it hidden.
        if (!(pictures.size() <= 0 && activity.showEmptyView)) {
            ((ActivitySmartPictureListBinding) activity.binding).emptyView.setVisibility(View.GONE);
        } else {
            ((ActivitySmartPictureListBinding) activity.binding).emptyView.setVisibility(View.VISIBLE);
        }
        activity.showEmptyView = false;
        // A page is applied when the adapter is empty or the page has items; an empty page on a
        // non-empty list means nothing is left to load.
        if (activity.getAdapter().getData().size() <= 0 || pictures.size() > 0) {
            activity.getAdapter().loadMoreComplete();
            // Page 0 replaces the adapter data; later pages are appended.
            if (activity.getModel().getPAGE() == 0) {
                activity.getAdapter().setNewData(pictures);
            } else {
                activity.getAdapter().addData(pictures);
            }
            if ((true ^ pictures.isEmpty())) {
                ((ActivitySmartPictureListBinding) activity.binding).bottomBar.setVisibility(View.VISIBLE);
            } else {
                ((ActivitySmartPictureListBinding) activity.binding).bottomBar.setVisibility(View.GONE);
            }
            // The button is enabled only when both the selected size and the selected count are
            // positive; the label joins text, the count, more text, the size at one decimal place,
            // and ')'.
            if (!(activity.getModel().getSelectedFileSize() <= 0) && activity.getModel().getSelectedCount() > 0) {
                StringBuilder text = new StringBuilder(StringDecoder.decode(""));
                text.append(activity.getModel().getSelectedCount());
                text.append(StringDecoder.decode(""));
                text.append(ConvertUtils.byte2FitMemorySize(activity.getModel().getSelectedFileSize(), 1));
                text.append(')');
                ((ActivitySmartPictureListBinding) activity.binding).actionButton.setText(text.toString());
                ((ActivitySmartPictureListBinding) activity.binding).actionButton.setEnabled(true);
            } else {
                ((ActivitySmartPictureListBinding) activity.binding).actionButton.setText(StringDecoder.decode(""));
                ((ActivitySmartPictureListBinding) activity.binding).actionButton.setEnabled(false);
            }
        } else {
            activity.getAdapter().setEnableLoadMore(false);
        }

    }
}
