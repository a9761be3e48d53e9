/*
 * Shows one recognition. onCreate reads scanType, the title text and the cropped file's path from
 * the intent, shows the result layout that fits the scan type, and starts recognition on the view
 * model. The view model's three LiveData values are observed by the observer classes built with
 * this activity. onCreate also builds an ad handler and calls oOoooOO0 on it. On back, the loaded
 * ad is shown through Oooo when it is ready and no failure was set, and otherwise the screen
 * leaves normally. onDestroy calls oOo00O00 on the handler before the activity goes.
 */
package com.image.scanner;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blizzard.tool.base.activity.AbstractActivity;
import com.image.scanner.databinding.ActivityScanResultBinding;
import com.image.scanner.viewmodel.ScanResultViewModel;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.NativeAdView;
import unnamed.ScanBitmapObserver;
import unnamed.RecognitionResultObserver;
import unnamed.ScanResultAdListener;
import unnamed.ScanResultItemsObserver;
import unnamed.StringLookup;

/** Shows the scanned picture and what recognising it found; leaving it shows the page's ad when one is loaded. */
public class ScanResultActivity extends AbstractActivity<ActivityScanResultBinding> {
    public static int RESULT_FLAG;
    public static int CLASS_INIT;

    public XYAdHandler adHandler;
    private boolean adFailed;
    private ScanResultViewModel viewModel;

    public ScanResultViewModel getViewModel() {
        return viewModel;
    }

    public void setAdFailed(boolean adFailed) {
        this.adFailed = adFailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ScanResultViewModel.class);
        String scanType = getIntent().getStringExtra("scanType");
        viewModel.scanType = scanType;
        setTitle(getIntent().getStringExtra("scanTypeText"));
        // At most one group shows: car, text, or the info layout shared by animal, fruits and
        // plant. The equals calls are made on the literals, so a null or unknown scanType hides
        // all three groups without throwing.
        binding.carLayout.setVisibility("car".equals(scanType) ? View.VISIBLE : View.GONE);
        binding.textLayout.setVisibility("text".equals(scanType) ? View.VISIBLE : View.GONE);
        boolean info = "animal".equals(scanType) || "fruits".equals(scanType) || "plant".equals(scanType);
        binding.infoLayout.setVisibility(info ? View.VISIBLE : View.GONE);
        viewModel.pictureData.observe(this, new ScanBitmapObserver(this));
        viewModel.itemsData.observe(this, new ScanResultItemsObserver(this));
        viewModel.resultData.observe(this, new RecognitionResultObserver(this));
        // Recognition runs on the view model's worker thread, and its results arrive later through
        // the observers registered above.
        viewModel.recognize(getIntent().getStringExtra("filePath"));
        adHandler = new XYAdHandler(this, new XYAdRequest(StringLookup.lookup("")), new NativeAdView(),
                new ScanResultAdListener(this));
        adHandler.oOoooOO0();
    }

    @Override
    public void onBackPressed() {
        // All three checks must pass: adFailed is still false (it changes only through
        // setAdFailed), an ad is loaded, and that ad reports ready. Otherwise back behaves as
        // usual.
        if (!adFailed && adHandler.getLoadedAd() != null && adHandler.getLoadedAd().isReady()) {
            adHandler.Oooo(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The handler is called before super.onDestroy, while the activity is still valid.
        adHandler.oOo00O00();
        super.onDestroy();
    }
}
