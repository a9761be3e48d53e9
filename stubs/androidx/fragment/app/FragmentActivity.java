// Stand-in for androidx.fragment's FragmentActivity (the real library needs its own resources): an Activity that is a
// LifecycleOwner and ViewModelStoreOwner and whose FragmentManager follows its lifecycle.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.core.app.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class FragmentActivity extends ComponentActivity implements ViewModelStoreOwner {
    private final FragmentManager fragments = new FragmentManager(this);
    /**
     * Each activity instance gets a new store, so view models do not survive a configuration
     * change, unlike the library, which hands the store on to the next instance.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.moveTo(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveTo(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveTo(FragmentManager.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveTo(FragmentManager.NONE);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
