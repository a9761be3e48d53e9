package com.lorvaria.cleaner.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnerex.bean.NewTabDataBean;
import com.dip.gtsdetect.R;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.home.vm.HomeViewModel;

import java.util.List;

/** The home screen: LocalTabUtil's tabs along the bottom, the first one selected. */
public class HomeActivity extends BaseActivity {
    public HomeViewModel homeViewModel;
    public int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        homeViewModel = new HomeViewModel(getApplication());
        homeViewModel.tabs.observe(this, this::showTabs);
        homeViewModel.loadData();
    }

    private void showTabs(List<NewTabDataBean> tabs) {
        LinearLayout bar = findViewById(R.id.ll_home_tabs);
        bar.removeAllViews();
        for (NewTabDataBean tab : tabs) {
            TextView item = new TextView(this);
            item.setGravity(Gravity.CENTER);
            item.setText(tab.title);
            item.setOnClickListener(v -> select(tabs, tab.index));
            bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        select(tabs, currentIndex);
    }

    private void select(List<NewTabDataBean> tabs, int index) {
        currentIndex = index;
        LinearLayout bar = findViewById(R.id.ll_home_tabs);
        for (int i = 0; i < bar.getChildCount(); i++) {
            NewTabDataBean tab = tabs.get(i);
            View item = bar.getChildAt(i);
            item.setSelected(i == index);
            ((TextView) item).setCompoundDrawablesWithIntrinsicBounds(0, i == index ? tab.iconSelInt : tab.iconUnSelInt, 0, 0);
        }
    }
}
