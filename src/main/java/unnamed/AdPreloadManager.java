/*
 * Decides how many ad slots to hand on in one pass, using two shared atomic counters as per-kind
 * caps. dispatchLoad is the entry point. It returns early on an empty slot set, or when both
 * counters are 0 (hasIdleLoader) or both are -1 (isAllCountersReset). Otherwise it picks the
 * primary or secondary counter as a cap, walks the set skipping unusable slots and loaders, and
 * passes each usable loader to loadAdSlot until the cap is reached. loadAdSlot returns early
 * unless the loader is live, has a source, and that source's type equals a fixed looked-up
 * constant.
 */
package unnamed;

import android.os.Build;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Set;

public class AdPreloadManager {
    public static final String tag = StringConstants.lookup("");
    
    /**
     * Cap read by dispatchLoad for primary calls; a value of 0 or less stops primary dispatch, and
     * -1 on both counters makes every dispatch return at once.
     */
    public static final java.util.concurrent.atomic.AtomicInteger primaryLoadCount = new java.util.concurrent.atomic.AtomicInteger(0);
    public static final java.util.concurrent.atomic.AtomicInteger secondaryLoadCount = new java.util.concurrent.atomic.AtomicInteger(0);
    
    
    public static void dispatchLoad(Set<AdSlot> loadSlotSet, boolean isPrimary) {
        
        // Null or empty input returns before any counter is read.
        if (loadSlotSet == null || loadSlotSet.size() < 1) {
            StringConstants.lookup("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        
        if (AppContext.isDebug()) {
            StringConstants.lookup("");
            loadSlotSet.toString();
        }
        
        // Both checks look at both counters together, so one non-zero kind is enough to get past
        // here; for example primary 2 and secondary 0 passes, yet a secondary call then stops at
        // the concurrentCount check below.
        if (isAllCountersReset() || hasIdleLoader()) {
            if (AppContext.isDebug()) {
                StringConstants.lookup("");
                primaryLoadCount.get();
                StringConstants.lookup("");
                secondaryLoadCount.get();
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        
        // The counter is read once, so concurrentCount is a snapshot; a change to the counter
        // during the loop does not alter how many slots this call passes on.
        java.util.concurrent.atomic.AtomicInteger countInt = isPrimary ? primaryLoadCount : secondaryLoadCount;
        int concurrentCount = countInt.get();
        
        if (AppContext.isDebug()) {
            StringConstants.lookup("");
            StringConstants.lookup("");
            if (isPrimary) {
                StringConstants.lookup("");
            } else {
                StringConstants.lookup("");
            }
        }
        
        
        // A cap of zero or below passes no slot to loadAdSlot.
        if (concurrentCount < 1) {
            if (AppContext.isDebug()) {
                StringConstants.lookup("");
                StringConstants.lookup("");
                if (isPrimary) {
                    StringConstants.lookup("");
                } else {
                    StringConstants.lookup("");
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        
        int i = 0;
        int loadCount = 0;
        
        
        // Slots are taken in the Set's iteration order, so which slots fill the cap depends on the
        // Set implementation passed in.
        for (AdSlot adSlot : loadSlotSet) {
            // Null slots and slots reporting isInvalid() are skipped and do not count toward the
            // cap.
            if (adSlot == null || adSlot.isInvalid()) {
                if (AppContext.isDebug()) {
                    StringConstants.lookup("");
                    StringConstants.lookup("");
                    if (adSlot != null) {
                        adSlot.toString();
                    } else {
                        StringConstants.lookup("");
                    }
                }
                continue;
            }
            
            AdLoader adLoader = adSlot.adLoader;
            // A missing or destroyed loader is skipped here, before loadAdSlot repeats its own
            // destroyed check.
            if (adLoader == null || adLoader.destroyed) {
                if (AppContext.isDebug()) {
                    StringConstants.lookup("");
                    StringConstants.lookup("");
                }
                continue;
            }
            
            if (AppContext.isDebug()) {
                logLoaderState(StringConstants.lookup(""), adLoader, adLoader.loaderId);
            }
            
            loadAdSlot(adLoader, loadCount);
            
            // Only loaders actually passed to loadAdSlot are counted; with a cap of 2 and slots
            // [invalid, A, B, C], A and B go through and the loop breaks before C.
            ++loadCount;
            
            if (loadCount >= concurrentCount) {
                if (AppContext.isDebug()) {
                    StringConstants.lookup("");
                }
                break;
            }
        }
        
        
        if (AppContext.isDebug()) {
            StringConstants.lookup("");
        }
        for (; i < 10; i++) {}
    }
    
    
    /**
     * True only when both counters are exactly 0; dispatchLoad then passes no slot on.
     */
    public static boolean hasIdleLoader() {
        int primaryCount = primaryLoadCount.get();
        int secondaryCount = secondaryLoadCount.get();
        boolean idle = primaryCount == 0 && secondaryCount == 0;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return idle;
    }
    
    
    public static boolean checkLoaderPair(String tag, AdLoader pair1, AdLoader pair2) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        for (int i = 0; i < 10; i++) {}
        return false;
    }
    
    
    /**
     * getSource() is null-checked before getSourceType() is called on it, so the comparison below
     * never reaches a null source.
     */
    public static void loadAdSlot(AdLoader adLoader, int loadCount) {
        if (adLoader.destroyed || adLoader.getSource() == null) {
            if (AppContext.isDebug()) {
                StringConstants.lookup("");
                StringConstants.lookup("");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        
        // The constant is the receiver of equals, so a null source type simply fails the match and
        // returns.
        if (!StringConstants.lookup("").equals(adLoader.getSource().getSourceType())) {
            if (AppContext.isDebug()) {
                StringConstants.lookup("");
                StringConstants.lookup("");
                adLoader.getSource().getSourceType();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        
        if (AppContext.isDebug()) {
            StringConstants.lookup("");
            StringConstants.lookup("");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    
    
    /**
     * Both counters must be -1; one counter at -1 alone does not trigger this early return in
     * dispatchLoad.
     */
    public static boolean isAllCountersReset() {
        boolean reset = primaryLoadCount.get() == -1 && secondaryLoadCount.get() == -1;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return reset;
    }
    
    
    /**
     * A null loader returns at once, and the loader is read only when AppContext.isDebug() is
     * true, with getSource() null-checked before its type is read.
     */
    public static void logLoaderState(String callerType, AdLoader adLoader, String adLoaderId) {
        if (adLoader == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        
        if (AppContext.isDebug()) {
            StringConstants.lookup("");
            StringConstants.lookup("");
            StringConstants.lookup("");
            if (adLoader.getSource() != null) {
                adLoader.getSource().getSourceType();
            } else {
                StringConstants.lookup("");
            }
            StringConstants.lookup("");
            adLoader.getStatus();
            StringConstants.lookup("");
            StringConstants.lookup("");
            StringConstants.lookup("");
            StringConstants.lookup("");
            StringConstants.lookup("");
            StringConstants.lookup("");
            StringConstants.lookup("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    
}
