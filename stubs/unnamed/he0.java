// Stand-in for GMS's task that a TaskCompletionSource completes, under its obfuscated name he0; hands on to the real one.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class he0<T> extends nd0<T> {
    private final TaskCompletionSource<T> source;

    public he0() {
        this(new TaskCompletionSource<T>());
    }

    private he0(TaskCompletionSource<T> source) {
        super(source.getTask());
        this.source = source;
    }

    /** setResult */
    public void oo0oOOO(T result) {
        source.setResult(result);
    }

    void setException(Exception e) {
        source.setException(e);
    }
}
