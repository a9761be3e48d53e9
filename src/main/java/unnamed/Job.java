/*
 * Base for units of work with start, finish and cancel hooks that do nothing unless overridden, an
 * abstract isDone check, and an optional list of JobListener callbacks.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Job implements Cloneable {
    public ArrayList<JobListener> listeners;

    public Job() {
        this.listeners = null;
    }

    /**
     * The copy gets its own listener list holding the same listener objects, so adding or removing
     * listeners on one job leaves the other's list untouched. A null list stays null in the copy.
     */
    @Override
    public Job clone() {
        try {
            Job copy = (Job) super.clone();
            ArrayList<JobListener> source = this.listeners;
            if (source != null) {
                copy.listeners = new ArrayList<>();
                int size = source.size();
                int i = 0;
                while (i < size) {
                    copy.listeners.add(source.get(i));
                    ++i;
                }
            }
            return copy;
        } catch (CloneNotSupportedException ignored) {
            // Job implements Cloneable, and Object.clone only throws for classes that do not, so
            // this branch is not reached in practice.
            throw new AssertionError();
        }
    }

    public void cancel() {
    }

    public void onFinish() {
    }

    public void onStart() {
    }

    public abstract boolean isDone();

    public interface JobListener {
        public abstract void onJobCancel(Job job);

        public abstract void onJobFailure(Job job);

        public abstract void onJobStart(Job job);

        public abstract void onJobSuccess(Job job);
    }

}
