package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorvaria.cleaner.wxclean.WxCleanMiniFragment;
import com.lorvaria.cleaner.wxclean.view.WxJunkCleanLottieView;

import kotlin.Pair;

/** When the WeChat clean animation ends: the cleaned size goes to the view, which shows its finished state. */
public class CleanCompleteListener extends AnimatorListenerAdapter {
    public final long size;
    public final WxCleanMiniFragment fragment;

    public CleanCompleteListener(long size, WxCleanMiniFragment fragment) {
        this.size = size;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Pair<String, String> text = FileSizeUtil.formatSize(size);
        fragment.lottieView.setMLottieSize(text.getFirst());
        fragment.lottieView.setMLottieSizeUnit(text.getSecond());
        WxJunkCleanLottieView.showFinishedState(fragment.lottieView);
    }
}
