/*
 * Inflates activity_scan_result and looks up each of its views once into final fields. The fields
 * fall into groups that the result screen shows or hides: the picture with a general content and
 * empty area; a car group with name, score, colour and year; a text group with its own content and
 * empty view; and an info group with name, score, image and description, which the screen shows
 * for animal, fruits and plant. The root is kept so the activity can pass it to setContentView.
 */
package com.image.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.image.scanner.R;

/** View binding of activity_scan_result, written out as the build has no view-binding step. */
public final class ActivityScanResultBinding {
    public final View root;
    public final ImageView resultImage;
    public final View contentLayout;
    public final View emptyView;
    public final TextView resultText;
    public final View carLayout;
    public final TextView tvCarName;
    public final TextView tvCarScore;
    public final TextView tvCarColor;
    public final TextView tvCarYear;
    public final View textLayout;
    public final View textResultContent;
    public final TextView tvTextResult;
    public final View textEmptyView;
    public final View infoLayout;
    public final TextView tvName;
    public final TextView tvScore;
    public final ImageView ivDefault;
    public final TextView tvDescription;

    /**
     * Each lookup searches the inflated tree. A missing id leaves that field null instead of
     * failing here, so a layout change shows up later as a null view when the field is used.
     */
    private ActivityScanResultBinding(View root) {
        this.root = root;
        resultImage = root.findViewById(R.id.result_image);
        contentLayout = root.findViewById(R.id.content_layout);
        emptyView = root.findViewById(R.id.empty_view);
        resultText = root.findViewById(R.id.result_text);
        carLayout = root.findViewById(R.id.car_layout);
        tvCarName = root.findViewById(R.id.tv_car_name);
        tvCarScore = root.findViewById(R.id.tv_car_score);
        tvCarColor = root.findViewById(R.id.tv_car_color);
        tvCarYear = root.findViewById(R.id.tv_car_year);
        textLayout = root.findViewById(R.id.text_layout);
        textResultContent = root.findViewById(R.id.text_result_content);
        tvTextResult = root.findViewById(R.id.tv_text_result);
        textEmptyView = root.findViewById(R.id.text_empty_view);
        infoLayout = root.findViewById(R.id.info_layout);
        tvName = root.findViewById(R.id.tv_name);
        tvScore = root.findViewById(R.id.tv_score);
        ivDefault = root.findViewById(R.id.iv_default);
        tvDescription = root.findViewById(R.id.tv_description);
    }

    public static ActivityScanResultBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root stays detached until setContentView
        // attaches it.
        return new ActivityScanResultBinding(inflater.inflate(R.layout.activity_scan_result, null, false));
    }

    public View getRoot() {
        return root;
    }
}
