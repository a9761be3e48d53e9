/*
 * Fragment shown in WechatCleanActivity's container. onViewCreated sets up two broom animators,
 * one full rotation and one fade to transparent, and posts WxCleanAnimationStarter, which can
 * reach them through the getters. The Lottie view's enter callback forwards size and unit to the
 * host's showResult.
 */
package com.lorvaria.cleaner.wxclean;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;
import com.lorvaria.cleaner.wxclean.view.WxJunkCleanLottieView;

import unnamed.WxCleanAnimationStarter;

/** The WeChat clean animation: the broom sweeps and fades while WeChat's junk is cleared, then the finished state. */
public class WxCleanMiniFragment extends Fragment {
    public long duration = 500L;
    public WxJunkCleanLottieView lottieView;
    private ObjectAnimator animator1;
    private ObjectAnimator animator2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wx_clean_mini, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lottieView = view.findViewById(R.id.wx_junk_clean_lottie);
        View broom = view.findViewById(R.id.iv_wx_clean_broom);
        animator1 = ObjectAnimator.ofFloat(broom, "rotation", 0f, 360f);
        animator2 = ObjectAnimator.ofFloat(broom, "alpha", 1f, 0f);
        // The cast assumes the host is WechatCleanActivity; any other host throws
        // ClassCastException when the callback fires.
        lottieView.setEnterCallback((size, unit) -> ((WechatCleanActivity) getActivity()).showResult(size, unit));
        // Posting runs the starter after this call returns, once the view is attached.
        view.post(new WxCleanAnimationStarter(this));
    }

    public ObjectAnimator getAnimator1() {
        return animator1;
    }

    public ObjectAnimator getAnimator2() {
        return animator2;
    }
}
