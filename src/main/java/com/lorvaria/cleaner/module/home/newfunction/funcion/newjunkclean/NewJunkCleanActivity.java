/*
 * Runs the clean as a chain of callbacks. The VIP query's JunkCleanCallback calls onMember or
 * onNonMember, which start a scan with that flag. The scan's result stores the size and plays the
 * lottie step, and the end of that step calls clean. When cleaning completes, showResult runs.
 * junkSize is set by the scan and read only by the final count-up.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.junkclean.view.JunkCleanResultAnimView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view.NewJunkCleanLottieView;
import com.solberel.base_clean.core.CleanEngine;
import com.solberel.base_clean.data.JunkBean;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import unnamed.FileSizeUtil;
import unnamed.JunkCleanCallback;
import unnamed.VipService;

/**
 * The junk-clean page: asks whether the user is a member, scans with that answer (members scan every junk
 * folder), plays the cleaning animation, cleans, then shows the icons of what was cleaned and counts up its size.
 */
public class NewJunkCleanActivity extends BaseActivity {
    public NewJunkCleanLottieView lottieView;
    public JunkCleanResultAnimView resultView;
    public TextView sizeView;
    public long junkSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_junk_clean);
        lottieView = findViewById(R.id.lottie_new_junk_clean);
        resultView = findViewById(R.id.junk_clean_result_anim);
        sizeView = findViewById(R.id.tv_junk_clean_size);
        // Set before the VIP query starts, so the callback is in place before any step can end.
        lottieView.callback = this::clean;
        VipService.queryVip(new JunkCleanCallback(this));
    }

    public static void onMember(NewJunkCleanActivity activity) {
        activity.scan(true);
    }

    public static void onNonMember(NewJunkCleanActivity activity) {
        activity.scan(false);
    }

    private void scan(boolean isVip) {
        // The size given here is the value the result screen later counts up to.
        CleanEngine.INSTANCE.getScanJunkSize(this, (size, isReal) -> {
            junkSize = size;
            lottieView.playStep("junk_clean.json");
            return Unit.INSTANCE;
        }, null, isVip);
    }

    private void clean() {
        ArrayList<String> keys = new ArrayList<>();
        for (JunkBean bean : CleanEngine.INSTANCE.getJunkBeans()) {
            // Keys are the beans' extra strings, with empty ones skipped and duplicates dropped in
            // first-seen order; extras a, "", a, b give [a, b].
            if (!bean.getExtra().isEmpty() && !keys.contains(bean.getExtra())) {
                keys.add(bean.getExtra());
            }
        }
        CleanEngine.INSTANCE.cleanJunk(done -> {
            showResult(keys);
            return Unit.INSTANCE;
        });
    }

    private void showResult(ArrayList<String> keys) {
        // The animation view is hidden so the result view takes its place.
        lottieView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        resultView.start(keys);
        // Counts from 0 to junkSize over one second and reformats the text on each frame.
        ValueAnimator countUp = ValueAnimator.ofFloat(0f, junkSize).setDuration(1000);
        countUp.addUpdateListener(a -> {
            // FileSizeUtil gives the number and unit as a pair, which are joined without a space
            // and passed as the string resource's argument.
            Pair<String, String> size = FileSizeUtil.formatSize((long) (float) a.getAnimatedValue());
            sizeView.setText(getString(R.string.junk_clean_cleaned, size.getFirst() + size.getSecond()));
        });
        countUp.start();
    }
}
