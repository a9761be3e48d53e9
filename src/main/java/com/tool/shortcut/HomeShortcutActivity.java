/*
 * Shows the page a launcher shortcut opens. It reads the shortcut's id and label from the
 * launching intent and puts the label in the title view. The view model then gets the id, for
 * logging, and the two ad containers, for loading.
 */
package com.tool.shortcut;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tool.shortcut.vm.HomeShortcutViewModel;

import unnamed.ShortcutHelper;

/** The page a launcher shortcut opens: the shortcut's label over the page's two ads. */
public class HomeShortcutActivity extends FragmentActivity {
    public HomeShortcutViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_shortcut);
        String id = getIntent().getStringExtra(ShortcutHelper.extraId);
        String label = getIntent().getStringExtra(ShortcutHelper.extraLabel);
        ((TextView) findViewById(R.id.tv_shortcut_title)).setText(label);
        // ViewModelProvider scopes the view model to this activity, so a configuration change
        // returns the same instance rather than a new one.
        viewModel = new ViewModelProvider(this).get(HomeShortcutViewModel.class);
        // A shortcut started without an id extra is logged with an empty string instead of null.
        viewModel.logShortcutEvent(getClass().getSimpleName(), id == null ? "" : id);
        viewModel.loadAds(this, findViewById(R.id.fl_ad_primary), findViewById(R.id.fl_ad_secondary));
    }
}
