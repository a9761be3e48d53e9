/*
 * Holds a list screen's state: the status starts at loading, showEmpty moves it to empty, and a
 * null item list counts as an error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A loading list: its items, adapter and state (ResultHandler fills it when the load ends). */
public class ListController {
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_SHOWN = 1;
    public static final int STATUS_EMPTY = 2;

    /**
     * Null until a load delivers items; hasError reads exactly this.
     */
    public List items;
    public Object adapter = new ListAdapter();
    public boolean cancelled;
    public final List<Object> cache = new ArrayList<>();
    public final StringBuilder messageBuilder = new StringBuilder();
    public String prefix = "";
    public final State state = new State();
    /**
     * Separate from state.status, which starts at loading; this one defaults to shown.
     */
    public int pendingStatus = STATUS_SHOWN;

    public boolean hasError() {
        return items == null;
    }

    public void showEmpty() {
        state.status = STATUS_EMPTY;
    }

    public static class State {
        public int status = STATUS_LOADING;
    }
}
