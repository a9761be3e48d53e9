// Stand-in for androidx.fragment's Fragment (the real library needs its own resources): a LifecycleOwner whose
// callbacks its FragmentManager runs and whose view goes into its container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private FragmentActivity host;
    private Bundle arguments;
    private View view;
    private int state = FragmentManager.NONE;
    int containerId;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public View getView() {
        return view;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // The request code is passed on unchanged, so the result reaches the activity's
        // onActivityResult, while the library delivers it to the fragment's own onActivityResult.
        host.startActivityForResult(intent, requestCode);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    void moveTo(FragmentManager manager, int target) {
        while (state < target) {
            state++;
            if (state == FragmentManager.CREATED) {
                create(manager.host);
            } else if (state == FragmentManager.STARTED) {
                onStart();
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            } else {
                onResume();
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
        }
        while (state > target) {
            if (state == FragmentManager.RESUMED) {
                // Only the lifecycle event is sent here, since this stub has no onPause callback,
                // which the library calls on the fragment.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            } else if (state == FragmentManager.STARTED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                onStop();
            } else {
                destroy();
            }
            state--;
        }
    }

    private void create(FragmentActivity activity) {
        host = activity;
        // Saved state is always null, so nothing is restored after recreation, unlike the library.
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ViewGroup container = containerId != 0 ? (ViewGroup) activity.findViewById(containerId) : null;
        view = onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    private void destroy() {
        if (view != null) {
            onDestroyView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        host = null;
    }
}
