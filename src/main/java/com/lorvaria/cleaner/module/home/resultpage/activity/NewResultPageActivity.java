/*
 * Result page. onCreate starts the result text animation and makes the deep-clean card reopen
 * NewQuickenActivity. It also adds the flow-ad fragment and sets resultShown to true, which
 * triggers ResultAdObserver. adHandler and adFailed are not set in onCreate; back press reads them
 * to choose between the loaded ad and a normal exit.
 */
package com.lorvaria.cleaner.module.home.resultpage.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;
import com.lorvaria.cleaner.module.home.boost.view.BoostResultTextAnimView;
import com.lorvaria.cleaner.module.home.boost.view.DeepCleanResultView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.view.AdTipView;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import kotlin.Unit;
import unnamed.ResultAdObserver;

/**
 * The page a finished job ends on: its result line, the deep-boost card and the flow card. Once the result shows,
 * the page loads its ad (ResultAdObserver), which it shows when the user leaves.
 */
public class NewResultPageActivity extends AppCompatActivity {
    public static final String EXTRA_NAMES = "names";
    public static final String EXTRA_SOURCE = "pageSource";
    public static final String TAG = "NewResultPage";
    public static final String TITLE = "result_page";

    public String pageSource;
    public XYAdHandler adHandler;
    public AdTipView adTipView;
    public boolean pageClosed;
    public boolean adFailed;
    public final MutableLiveData<Boolean> resultShown = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result_page);
        pageSource = getIntent().getStringExtra(EXTRA_SOURCE);
        ((BoostResultTextAnimView) findViewById(R.id.result_text_anim)).startAnim();
        ((DeepCleanResultView) findViewById(R.id.deep_clean_result)).clickCallback = () -> {
            // Opens a new speed-up run and closes this page, so the result page is not left under
            // it.
            startActivity(new Intent(this, NewQuickenActivity.class));
            finish();
            return Unit.INSTANCE;
        };
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_flow_ad, new BoostResultFlowAdFragment(), null).commit();
        adTipView = findViewById(R.id.ad_tip_view);
        // The observer is added before setValue(true). LiveData delivers the value once the
        // lifecycle is at least started, not during onCreate itself.
        resultShown.observe(this, new ResultAdObserver(this));
        resultShown.setValue(true);
    }

    /**
     * Static setter for code outside the class; a true value makes back press fall through to a
     * normal exit.
     */
    public static void setAdFailed(NewResultPageActivity activity, boolean failed) {
        activity.adFailed = failed;
    }

    @Override
    public void onBackPressed() {
        // The ad path runs only when no failure is flagged and the handler has a loaded ad
        // reporting isReady; otherwise the page exits normally.
        if (!adFailed && adHandler != null && adHandler.getLoadedAd() != null && adHandler.getLoadedAd().isReady()) {
            adHandler.Oooo(this);
        } else {
            super.onBackPressed();
        }
    }

    /** The ad shown on leaving was closed: the page goes too. */
    public void onResultAdClosed() {
        finish();
    }

    @Override
    public void finish() {
        // The flag is set on every finish route, including onResultAdClosed and the deep-clean
        // card.
        pageClosed = true;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // adHandler may never have been assigned, hence the null check before oOo00O00.
        if (adHandler != null) {
            adHandler.oOo00O00();
        }
        super.onDestroy();
    }
}
