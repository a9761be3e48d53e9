// Stand-in for the ZFile file-manager library's background file query (its JitPack artifact is not served here).
package com.zp.z_file.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zp.z_file.content.ZFileBean;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs {@link #doingWork} on a worker thread and hands its list to the block on the main thread. */
public abstract class ZFileAsync {
    private final WeakReference<Context> context;
    private final Function1<? super List<ZFileBean>, Unit> block;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ZFileAsync(Context context, Function1<? super List<ZFileBean>, Unit> block) {
        this.context = new WeakReference<>(context);
        this.block = block;
    }

    /** The context the query runs with, or null once it is gone. */
    public Context getContext() {
        return context.get();
    }

    /** Called on the caller's thread before the work starts. */
    public void onPreExecute() {
    }

    /** The work: the files that match the filters. */
    public abstract List<ZFileBean> doingWork(String[] filterArray);

    /** Called on the main thread when the work is done, before the block gets the list. */
    public void onPostExecute() {
    }

    public final void start(String[] filterArray) {
        onPreExecute();
        new Thread(() -> {
            List<ZFileBean> list = doingWork(filterArray);
            handler.post(() -> {
                onPostExecute();
                block.invoke(list);
            });
        }).start();
    }
}
