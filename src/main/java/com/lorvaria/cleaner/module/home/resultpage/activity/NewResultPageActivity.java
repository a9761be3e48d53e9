package com.lorvaria.cleaner.module.home.resultpage.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;
import com.lorvaria.cleaner.module.home.boost.view.BoostResultTextAnimView;
import com.lorvaria.cleaner.module.home.boost.view.DeepCleanResultView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;

import kotlin.Unit;

/** The page a finished job ends on: its result line, the deep-boost card and the flow card. */
public class NewResultPageActivity extends AppCompatActivity {
    public static final String EXTRA_NAMES = "names";
    public static final String EXTRA_SOURCE = "pageSource";

    public String pageSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result_page);
        pageSource = getIntent().getStringExtra(EXTRA_SOURCE);
        ((BoostResultTextAnimView) findViewById(R.id.result_text_anim)).startAnim();
        ((DeepCleanResultView) findViewById(R.id.deep_clean_result)).clickCallback = () -> {
            startActivity(new Intent(this, NewQuickenActivity.class));
            finish();
            return Unit.INSTANCE;
        };
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_flow_ad, new BoostResultFlowAdFragment(), null).commit();
    }
}
