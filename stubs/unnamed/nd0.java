// Stand-in for GMS Task under its obfuscated name nd0: the members the reworked code calls, handed on to the real Task.
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class nd0<T> {
    final Task<T> task;

    nd0(Task<T> task) {
        this.task = task;
    }

    /** isComplete */
    public boolean ooOOOoOo() {
        return task.isComplete();
    }

    /** addOnSuccessListener */
    public nd0<T> oo00OOO(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    /** addOnFailureListener */
    public nd0<T> o0OO000O(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    /** addOnCanceledListener */
    public nd0<T> O00O00O(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    /** isSuccessful */
    public boolean oo000o00() {
        return task.isSuccessful();
    }

    /** getResult */
    public T oooOOooO() {
        return task.getResult();
    }

    /** isCanceled */
    public boolean ooOOoOO0() {
        return task.isCanceled();
    }

    /** getException */
    public Exception ooO0O0o0() {
        return task.getException();
    }
}
