// Stand-in for androidx.fragment's FragmentTransaction (the real library needs its own resources): adds fragments on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Fragment> adds = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        adds.add(fragment);
        return this;
    }

    public int commit() {
        // Adds at once, unlike the library, which runs the commit later on the main thread.
        for (Fragment fragment : adds) {
            manager.add(fragment);
        }
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}
