// Stand-in for androidx.fragment's FragmentManager (the real library needs its own resources): runs each committed
// fragment up to its activity's state and adds its view to the container.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final int NONE = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private int state = NONE;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(Fragment fragment) {
        added.add(fragment);
        fragment.moveTo(this, state);
    }

    void moveTo(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveTo(this, newState);
        }
        if (newState == NONE) {
            added.clear();
        }
    }
}
