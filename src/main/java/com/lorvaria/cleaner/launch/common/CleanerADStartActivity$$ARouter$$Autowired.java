/*
 * Fills a CleanerADStartActivity's routed fields from its launch intent when ARouter autowiring
 * calls inject with that activity as the target. The target must be of that class, or the cast
 * fails.
 */
package com.lorvaria.cleaner.launch.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringLookup;

public class CleanerADStartActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CleanerADStartActivity substitute = (CleanerADStartActivity)target;
        substitute.routeUri = substitute.getIntent().getParcelableExtra(StringLookup.decode(""));
        // Each string field keeps its current value, null by default, when the intent has no
        // extras bundle or the bundle lacks the key.
        substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString(StringLookup.decode(""), substitute.path);
        substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString(StringLookup.decode(""), substitute.from);
        substitute.pageTag = substitute.getIntent().getExtras() == null ? substitute.pageTag : substitute.getIntent().getExtras().getString(StringLookup.decode(""), substitute.pageTag);
    }
}
