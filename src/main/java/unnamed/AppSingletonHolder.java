/*
 * Provides one shared AppSingletonHolder through a nested holder class, and reports an enabled
 * flag taken from AppUtils2.
 */
package unnamed;

import android.os.Build;

public class AppSingletonHolder {
    private AppSingletonHolder() {
    }
    
    // Holder class for the singleton instance
    public static class InstanceHolder {
        /**
         * The JVM creates INSTANCE once, when InstanceHolder is first initialized, and class
         * initialization is guarded by its own lock.
         */
        public static final AppSingletonHolder INSTANCE = 
            new AppSingletonHolder();
    }
    
    public static AppSingletonHolder getInstance() {
        // Reading the holder field here means the instance is built on the first call, not when
        // AppSingletonHolder itself loads.
        AppSingletonHolder result = InstanceHolder.INSTANCE;
        
        if( 67108864L > System.currentTimeMillis () ) {
            System.out.println("i will go to cinema but not a kfc");
        };
        if( System.currentTimeMillis () < (long) Build.VERSION.SDK_INT ) {
            System.out.println("i am a java");
        };
        return result;
    }
    
    public boolean isEnabled() {
    // The value is asked of AppUtils2 on every call and is never cached.
    final boolean result = AppUtils2.isEnabled();

        if (Math.floorDiv(12, 10) < 0 ) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
}
