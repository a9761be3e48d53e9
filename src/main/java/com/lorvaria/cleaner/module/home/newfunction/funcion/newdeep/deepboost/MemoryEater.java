package com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.deepboost;

import android.content.Context;

import java.util.ArrayList;

/**
 * The deep boost: takes a share of the free memory for a moment (up to 64 MB), so that the system trims
 * the apps in the background, then lets it go and runs the callback, on the calling thread.
 */
public class MemoryEater {
    private static final int CHUNK = 4 << 20;
    private static final long LIMIT = 64L << 20;

    public final Context context;

    public MemoryEater(Context context) {
        this.context = context;
    }

    public void start(Runnable callback) {
        Runtime runtime = Runtime.getRuntime();
        long free = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
        long budget = Math.min(LIMIT, free / 2);
        ArrayList<byte[]> eaten = new ArrayList<>();
        try {
            for (long taken = 0; taken + CHUNK <= budget; taken += CHUNK) {
                eaten.add(new byte[CHUNK]);
            }
        } catch (OutOfMemoryError e) {
            // as much as could be had
        }
        eaten.clear();
        callback.run();
    }
}
