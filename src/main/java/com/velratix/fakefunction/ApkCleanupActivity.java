/*
 * Runs the APK clean-up page's progress. onCreate inflates the binding and calls step once; step
 * then reschedules itself every 100 ms while the page is not finishing.
 */
package com.velratix.fakefunction;

import android.os.Bundle;

import com.blizzard.tool.base.activity.AbstractActivity;
import com.velratix.fakefunction.databinding.ActivityApkCleanupBinding;

import unnamed.ProgressUpdater;
import unnamed.TaskScheduler;

/** The APK clean-up page: its progress runs to 100% in progressMax steps of 5%. */
public class ApkCleanupActivity extends AbstractActivity<ActivityApkCleanupBinding> {
    public static int progressMax = 20;
    public int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApkCleanupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        step();
    }

    private void step() {
        new ProgressUpdater(this).run();
        // With progressMax 20, the updater runs 21 times, for progress 0 through 20, with 20
        // delays of 100 ms: about two seconds in all.
        if (progress < progressMax && !isFinishing()) {
            progress++;
            TaskScheduler.postDelayed(this::step, 100L);
        }
    }
}
