package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.view.CountIncView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BoostManager;
import unnamed.MemoryCleanTask;
import unnamed.MemoryInfoProvider;

/**
 * NewQuickenActivity's boost, in the background: the memory clean, then the boost is stamped and the
 * memory it freed (against the available memory before) is counted up on the screen.
 */
public final class NewQuickenActivity$boost$1 implements Function0<Unit> {
    public final NewQuickenActivity activity;
    public final long totalMemory;
    public final long availableMemory;

    public NewQuickenActivity$boost$1(NewQuickenActivity activity, long totalMemory, long availableMemory) {
        this.activity = activity;
        this.totalMemory = totalMemory;
        this.availableMemory = availableMemory;
    }

    @Override
    public Unit invoke() {
        new MemoryCleanTask(() -> {
            long freed = Math.min(totalMemory, Math.max(0L, MemoryInfoProvider.getMemoryInfo().getSecond() - availableMemory));
            BoostManager.getInstance(activity).update();
            activity.runOnUiThread(() -> ((CountIncView) activity.findView(R.id.count_inc)).start(freed));
        }, activity).run();
        return Unit.INSTANCE;
    }
}
