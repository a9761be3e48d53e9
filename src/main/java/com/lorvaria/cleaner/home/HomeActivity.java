package com.lorvaria.cleaner.home;

import android.os.Bundle;

import com.dip.gtsdetect.R;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.home.vm.HomeViewModel;

import unnamed.TabLayoutHost;

/** The home screen: LocalTabUtil's tabs along the bottom over the pager of their pages, the first one selected. */
public class HomeActivity extends BaseActivity {
    public HomeViewModel homeViewModel;
    public TabLayoutHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        homeViewModel = new HomeViewModel(getApplication());
        tabHost = new TabLayoutHost(this, findViewById(R.id.vp_home), findViewById(R.id.ll_home_tabs));
        homeViewModel.tabs.observe(this, tabHost::setTabs);
        homeViewModel.loadData();
    }
}
