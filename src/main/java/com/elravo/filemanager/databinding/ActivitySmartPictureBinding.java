/*
 * Holds the views of the smart picture screen, found by id in a root that is already inflated.
 * bind inflates nothing, and any id missing from that root leaves its field null.
 * SmartPictureActivity compares a clicked view against actionButton to choose between screenshots
 * and all pictures, and it drives btnScan and viewLoading while a scan runs.
 */
package com.elravo.filemanager.databinding;

import android.view.View;
import android.widget.TextView;

import com.elravo.filemanager.R;
import com.elravo.filemanager.view.ScanButton;
import com.xiang.yun.component.views.RoundImageView;

/** The views of activity_smart_picture. */
public final class ActivitySmartPictureBinding {
    public final TextView totalSizeText;
    public final RoundImageView coverView;
    public final View actionButton;
    public final TextView descText;
    public final TextView tipText;
    public final View emptyView;
    public final TextView tvTotalSize;
    public final RoundImageView ivCover;
    public final View layoutPicture;
    public final View ivArrow;
    public final View tvViewAll;
    public final View viewLoading;
    /**
     * Typed as ScanButton so callers can start its pulse without a cast.
     */
    public final ScanButton btnScan;
    public final TextView tvStatus;

    private ActivitySmartPictureBinding(View root) {
        totalSizeText = root.findViewById(R.id.total_size_text);
        coverView = root.findViewById(R.id.cover_view);
        actionButton = root.findViewById(R.id.action_button);
        descText = root.findViewById(R.id.desc_text);
        tipText = root.findViewById(R.id.tip_text);
        emptyView = root.findViewById(R.id.empty_view);
        tvTotalSize = root.findViewById(R.id.tv_total_size);
        ivCover = root.findViewById(R.id.iv_cover);
        layoutPicture = root.findViewById(R.id.layout_picture);
        ivArrow = root.findViewById(R.id.iv_arrow);
        tvViewAll = root.findViewById(R.id.tv_view_all);
        viewLoading = root.findViewById(R.id.view_loading);
        btnScan = root.findViewById(R.id.btn_scan);
        tvStatus = root.findViewById(R.id.tv_status);
    }

    public static ActivitySmartPictureBinding bind(View root) {
        return new ActivitySmartPictureBinding(root);
    }
}
