package com.lorvaria.cleaner.launch.vip;

import android.os.Bundle;

import com.lorvaria.base.base.activity.BaseActivity;

import unnamed.Config;
import unnamed.VipService;
import unnamed.VipStatusResponse;

/** The VIP-ticket page: asks whether the user is a member and keeps asking until the answer is yes. Nothing in this build opens it. */
public class VipTicketLaunchActivity extends BaseActivity {
    public boolean loading;
    public boolean member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoading(true);
        VipService.queryVip(new VipStatusResponse(this));
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The user is a member now. */
    public void refreshState() {
        setLoading(false);
        member = Config.isVip;
    }
}
