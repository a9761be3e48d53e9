/*
 * Samples device RAM through ActivityManager.MemoryInfo and internal data-partition storage
 * through StatFs, then puts the four byte counts into a HashMap under looked-up keys. The only
 * value that leaves run() is used RAM, total minus available, which is written to
 * AppUtils3.totalWeight. It reads the application context from the BoostManager it was built with.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.HashMap;

public final class MemoryStatsTask implements Runnable {
    public final BoostManager manager;

    public MemoryStatsTask(BoostManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        BoostManager manager = this.manager;
        ActivityManager activityManager = (android.app.ActivityManager) manager.appContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place; totalMem is in bytes.
        activityManager.getMemoryInfo(memoryInfo);
        long totalMem = memoryInfo.totalMem;
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        android.app.ActivityManager activityManager2 = (android.app.ActivityManager) manager.appContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo memoryInfo2 = new android.app.ActivityManager.MemoryInfo();
        // A second, separate query, so availMem comes from a slightly later sample than totalMem.
        activityManager2.getMemoryInfo(memoryInfo2);
        long availMem = memoryInfo2.availMem;
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
        File dataDirectory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        // Casting to long before multiplying avoids int overflow: 30,000,000 blocks of 4096 bytes
        // is 122,880,000,000, far past 2,147,483,647.
        long totalBytes = ((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize());
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        File dataDirectory2 = Environment.getDataDirectory();
        StatFs statFs2 = new StatFs(dataDirectory2.getPath());
        // Available blocks count only what apps can use, so this is usually less than the free
        // block count.
        long availableBytes = ((long)statFs2.getAvailableBlocks()) * ((long) statFs2.getBlockSize());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        HashMap stats = new HashMap();
        stats.put(StringLookup.lookup(""), totalMem);
        stats.put(StringLookup.lookup(""), availMem);
        stats.put(StringLookup.lookup(""), totalBytes);
        stats.put(StringLookup.lookup(""), availableBytes);
        // With totalMem 8,000,000,000 and availMem 3,000,000,000, totalWeight becomes
        // 5,000,000,000 bytes in use.
        AppUtils3.totalWeight = totalMem - availMem;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }
}
