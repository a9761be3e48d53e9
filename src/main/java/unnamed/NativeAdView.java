/*
 * Holds a container ViewGroup and a native ad render factory, exposing them through getters, with
 * setContainer as the only setter. The other accessors return fixed values: null for title, tag
 * and extras, 0 for status, and false for ready and loaded. Callers must therefore treat those as
 * absent.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import com.xiang.yun.component.views.style.INativeAdRenderFactory;

import org.json.JSONObject;

public class NativeAdView {
    public ViewGroup container;
    /**
     * Has no setter, so it changes only by direct field assignment. It stays null until assigned.
     */
    public INativeAdRenderFactory renderFactory;

    public String getTitle() {
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return null;
    }

    public INativeAdRenderFactory getRenderFactory() {
        // Both branches return the same field, so the device brand does not change the result.
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return renderFactory;
        }else{
            return renderFactory;
        }

    }

    /**
     * Returns null every time, so callers must check before reading extras.
     */
    public JSONObject getExtras() {
        if(67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    public ViewGroup getContainer() {
        if(67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return container;
    }

    /**
     * Stores the group without any check. Passing null is accepted, and getContainer then returns
     * null.
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public int getStatus() {
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return 0;
    }

    public String getTag() {
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return null;
    }

    /**
     * Changes no state, so container and renderFactory keep their values after a reset.
     */
    public void reset() {
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    /**
     * Returns false every time, matching isLoaded, so nothing here reports the ad as usable.
     */
    public boolean isReady() {
        if(Math.floorDiv(12,10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    public boolean isLoaded() {
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return false;
    }


}
