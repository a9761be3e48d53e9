/*
 * Reacts to each new RecognitionResult posted for ScanResultActivity and fills that screen's
 * binding according to the view model's scanType. Car results fill four dedicated car fields. Text
 * results are joined into one multi-line block, or replaced by an empty view. Animal, fruits and
 * plant results share one path that shows the name, the formatted score and optional encyclopedia
 * data, including a rounded image loaded through GlideCopy. The view model's formatScore turns the
 * raw score into display text on both the car path and the shared path, and a null result or any
 * other scan type leaves the screen unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lorvaria.base.R;
import com.image.scanner.ScanResultActivity;
import com.image.scanner.bean.RecognitionResult;
import com.image.scanner.databinding.ActivityScanResultBinding;

import java.util.Collection;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.collections.CollectionsKt;

public final class RecognitionResultObserver implements Observer {
    public final ScanResultActivity activity;

    public RecognitionResultObserver(ScanResultActivity scanResultActivity) {
        this.activity = scanResultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanResultActivity activity = this.activity;
        RecognitionResult recognitionResult = (RecognitionResult) obj;
        // A null emission is ignored, so the views keep whatever the previous result put there.
        if (recognitionResult != null) {
            String scanType = activity.getViewModel().scanType;
            // The animal, fruits and plant cases only break out of the switch to reach the shared
            // name, score and encyclopedia code below. The car and text cases return after filling
            // their own views, and the default returns without touching the screen.
            switch (scanType) {
                case "animal":
                    break;
                case "fruits":
                    break;
                case "car":
                    ((ActivityScanResultBinding) activity.binding).tvCarName.setText(recognitionResult.getName());
                    ((ActivityScanResultBinding) activity.binding).tvCarScore.setText(activity.getViewModel().formatScore(Double.valueOf(recognitionResult.getScore())));
                    ((ActivityScanResultBinding) activity.binding).tvCarColor.setText(recognitionResult.getColor());
                    ((ActivityScanResultBinding) activity.binding).tvCarYear.setText(recognitionResult.getYear());
                    return;
                case "text": {
                    List<String> wordsResultList = recognitionResult.getWordsResultList();
                    // The size is read from the same list before joining so the loop can tell
                    // which entry is last; a null list counts as 0.
                    int size = wordsResultList == null ? 0 : wordsResultList.size();
                    StringBuilder sb = new StringBuilder();
                    Collection<String> wordsResultList2 = recognitionResult.getWordsResultList();
                    // A null or empty word list hides the result text and shows the empty view
                    // instead of setting an empty string. INVISIBLE keeps the text's layout space.
                    if (wordsResultList2 == null || wordsResultList2.isEmpty()) {
                        ((ActivityScanResultBinding) activity.binding).textResultContent.setVisibility(View.INVISIBLE);
                        ((ActivityScanResultBinding) activity.binding).textEmptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    int index = 0;
                    // 逐行拼接识别出的文字
                    Iterable<String> wordsResultList3 = recognitionResult.getWordsResultList();
                    if (wordsResultList3 != null) {
                        for (Object next : wordsResultList3) {
                            int nextIndex = index + 1;
                            // The index only turns negative after counting past Integer.MAX_VALUE,
                            // and then the Kotlin helper throws; for any real list this branch is
                            // not taken.
                            if (index >= 0) {
                                sb.append((String) next);
                                // A line break goes only between entries. For ["Hello", "World",
                                // "!"] the size is 3, so indexes 0 and 1 get a break and the text
                                // becomes Hello, World and ! on three lines with no trailing
                                // break.
                                if (index < size - 1) {
                                    sb.append("\n");
                                }
                                index = nextIndex;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    ((ActivityScanResultBinding) activity.binding).tvTextResult.setText(sb.toString());
                    return;
                }
                case "plant":
                    break;
                default:
                    return;
            }
            ((ActivityScanResultBinding) activity.binding).tvName.setText(recognitionResult.getName());
            ((ActivityScanResultBinding) activity.binding).tvScore.setText(activity.getViewModel().formatScore(Double.valueOf(recognitionResult.getScore())));
            // Encyclopedia data is optional: without it only the name and score change. With it,
            // the description is set even when there is no image URL, while the image view is made
            // visible only when a URL exists.
            RecognitionResult.BaiKeInfo baikeInfo = recognitionResult.getBaikeInfo();
            if (baikeInfo != null) {
                String imageUrl = baikeInfo.getImageUrl();
                if (imageUrl != null) {
                    ImageView imageView = ((ActivityScanResultBinding) activity.binding).ivDefault;
                    // The corner radius is 8 dp converted to pixels for this device, so a screen
                    // density of 3 gives 24 px.
                    int radius = SizeUtils.dp2px(8.0f);
                    // The same grey colour resource serves as the placeholder while loading and as
                    // the image shown if loading fails.
                    int placeholderColor = R.color.color_9e9e9e;
                    RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, 0,
                            RoundedCornersTransformation.CornerType.ALL);
                    DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                    DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                    BaseRequestOptionsCopy requestOptions = new RequestOptionsCopy().centerCrop().error(placeholderColor).placeholder(placeholderColor).format(format)
                            .priority(Priority.NORMAL).diskCacheStrategy(cacheStrategy);
                    // The image is cropped to fill the view first, then all four corners are
                    // rounded with no margin, so the rounding follows the cropped image's edges.
                    requestOptions.transform(new CenterCrop(), transformation);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    // A request is only started while the activity is not destroyed; the image
                    // view below is made visible either way.
                    if (activity.isDestroyed()) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    } else {
                        // 加载百科图片，带300毫秒的渐变过渡
                        DrawableCrossFadeFactoryCopy crossFadeFactory = new DrawableCrossFadeFactoryCopy(300, true);
                        // Two 300 ms cross-fade transitions are set in turn, the second built with
                        // the flag true, before the shared options are applied and the image goes
                        // into ivDefault.
                        RequestBuilderCopy<Drawable> request = GlideCopy.with(activity).load(imageUrl);
                        TransitionOptionsCopy transition = new DrawableTransitionOptionsCopy();
                        transition.transitionFactory = new DrawableCrossFadeFactoryCopy(300, false);
                        RequestBuilderCopy request2 = request.transition(transition);
                        TransitionOptionsCopy transition2 = new DrawableTransitionOptionsCopy();
                        transition2.transitionFactory = crossFadeFactory;
                        request2.transition(transition2).apply(requestOptions).into(imageView);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    ((ActivityScanResultBinding) activity.binding).ivDefault.setVisibility(View.VISIBLE);
                }
                ((ActivityScanResultBinding) activity.binding).tvDescription.setText(baikeInfo.getDescription());
            }
        }
    }
}
