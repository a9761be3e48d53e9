// Stand-in for GMS TaskExecutors under its obfuscated name pd0: the immediate executor and the real main-thread one.
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class pd0 {
    public static final Executor oOOOooOO = Runnable::run;
    public static final Executor O00O00O = TaskExecutors.MAIN_THREAD;

    private pd0() {
    }
}
