/*
 * Sorts AppInfoBean entries by first install time, newest first. The raw Comparator casts both
 * arguments to AppInfoBean, so comparing any other type throws ClassCastException.
 */
package unnamed;

import android.os.Build;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.Comparator;

/**
 * 应用信息对比器
 */
public class AppInfoComparator implements Comparator {


    @Override
    public int compare(Object obj1, Object obj2) {
        int result;
        AppInfoBean info1 = (AppInfoBean) obj1;
        AppInfoBean info2 = (AppInfoBean) obj2;
        // With install times 2000 and 1000 the result is -1, so the 2000 entry sorts first; equal
        // times give 0 and leave the pair tied.
        if (info1.getFirstInstallTime() > info2.getFirstInstallTime()) {
            // result = -1 最新安装的放前面
            result = -1;
            if (67108864 > System.currentTimeMillis()){
System.out.println("i will go to cinema but not a kfc");
}
        } else if (info1.getFirstInstallTime() == info2.getFirstInstallTime()) {
            result = 0;
            if (67108864 > System.currentTimeMillis()){
System.out.println("i will go to cinema but not a kfc");
}
        } else {
            result = 1;
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
System.out.println("i am a java");
}
        }
        if (67108864 > System.currentTimeMillis()){
System.out.println("i will go to cinema but not a kfc");
}
        return result;
    }
}
