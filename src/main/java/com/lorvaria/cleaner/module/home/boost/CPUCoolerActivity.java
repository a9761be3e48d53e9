/*
 * Reads its entrance and launch source from the intent, registers a main-looper handler with
 * BoostManager, and asks it for the temperature and an app scan. Replies arrive as messages: what
 * 30301 carries the temperature as a Double, and what 30102 carries the app list for the adapter.
 * The boost button's listener is given the activity itself, and the handler is unregistered in
 * onDestroy.
 */
package com.lorvaria.cleaner.module.home.boost;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BoostButtonListener;
import unnamed.BoostManager;

/** The CPU cooler: the CPU temperature and the apps heating it, stopped by the boost button. */
public class CPUCoolerActivity extends AppCompatActivity {
    public static final String EXTRA_ENTRANCE = "entrance";
    public static final String EXTRA_LAUNCH_SOURCE = "launchSource";

    public String entrance;
    public String launchSource;
    public BoostManager boostManager;
    public BoostAppAdapter adapter;
    public TextView temperatureView;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message message) {
            if (message.what == 30301) {
                // Locale.US keeps the decimal point a dot; for example, 41.26 shows as 41.3°C.
                temperatureView.setText(String.format(Locale.US, "%.1f°C", (Double) message.obj));
            } else if (message.what == 30102) {
                adapter.setDatas((ArrayList<BoostAppInfo>) message.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler);
        // Either extra is null when the starting intent did not set it.
        entrance = getIntent().getStringExtra(EXTRA_ENTRANCE);
        launchSource = getIntent().getStringExtra(EXTRA_LAUNCH_SOURCE);
        temperatureView = findViewById(R.id.tv_temperature);
        adapter = new BoostAppAdapter();
        ((RecyclerView) findViewById(R.id.rv_apps)).setAdapter(adapter);
        findViewById(R.id.btn_boost).setOnClickListener(new BoostButtonListener(this));
        boostManager = BoostManager.getInstance(this);
        // The handler is added before the two requests, so a reply posted at once is still caught.
        boostManager.addListener(handler);
        boostManager.refreshTemperature();
        boostManager.startScan();
    }

    @Override
    protected void onDestroy() {
        boostManager.removeListener(handler);
        super.onDestroy();
    }
}
