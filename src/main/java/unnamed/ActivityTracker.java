/*
 * Keeps one shared record of which rule keys a created activity has matched and which values were
 * already handled under each key. addRules registers a key with a list of class-name fragments,
 * and each onActivityCreated call tests the activity's local class name against every fragment and
 * stores the key in matchedKeys on a hit. clearKey consumes a match and also drops the key's
 * rules, so the key has to be added again before it can match again. isDuplicate keeps a separate
 * set of seen values per key. addRules, onActivityCreated, onActivityDestroyed, isDuplicate and
 * clearKey catch and discard exceptions.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so that the unlocked first read in getInstance never sees a tracker whose
     * constructor has not finished.
     */
    public static volatile ActivityTracker instance;
    public boolean active;
    public float offsetX;
    public float offsetY;
    public HashSet<String> destroyedActivities;
    /**
     * Rule keys whose fragments matched a created activity. matchRules fills it, and addRules and
     * clearKey remove keys one at a time.
     */
    public HashSet<String> matchedKeys;

    /**
     * Maps a rule key to the class-name fragments that trigger it. As a ConcurrentHashMap it
     * cannot hold a null key or a null list.
     */
    public ConcurrentHashMap<String, ArrayList<String>> activityRules;
    public ConcurrentHashMap<String, HashSet<String>> handledValues;

    public ActivityTracker() {
        StringLookup.lookup("");
        this.destroyedActivities = new HashSet<>();
        this.matchedKeys = new HashSet<>();
        this.activityRules = new ConcurrentHashMap<>();
        this.handledValues = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking. Once a tracker exists, the unlocked read returns it without taking
     * the lock. The second read under the class lock ensures that two threads racing on the first
     * call build only one tracker.
     */
    public static ActivityTracker getInstance() {
        ActivityTracker tracker = ActivityTracker.instance;
        if (tracker == null) {
            synchronized (ActivityTracker.class) {
                tracker = ActivityTracker.instance;
                if (tracker == null) {
                    tracker = new ActivityTracker();
                    ActivityTracker.instance = tracker;
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tracker;
    }

    /**
     * Records the key of every rule that has at least one fragment contained in the activity's
     * local class name. For example, with rule "promo" -> ["Main"], an activity whose local class
     * name is "ui.MainActivity" contains "Main", so "promo" is added to matchedKeys.
     */
    public final void matchRules(Activity activity) {
        for (Map.Entry<String, ArrayList<String>> rule : this.activityRules.entrySet()) {
            ArrayList<String> activities = rule.getValue();
            if (activities != null) {
                for (String name : activities) {
                    // This is a substring test, not an equality test. A null fragment throws
                    // NullPointerException, which leaves this method, skips the remaining rules,
                    // and is swallowed by onActivityCreated.
                    if (activity.getLocalClassName().contains(name)) {
                        this.matchedKeys.add(rule.getKey());
                    }
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isActive() {
        boolean active = this.active;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return active;
    }

    public void addRules(String key, ArrayList<String> rules) {
        try {
            // The old match is dropped first, so a key matched under its previous list does not
            // count as matched under the new one until another created activity matches it.
            this.matchedKeys.remove(key);
            // A null key or list makes put throw, and the exception is swallowed. The match is
            // then cleared, but any old list stays in place.
            this.activityRules.put(key, rules);
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        try {
            this.matchRules(activity);
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            String name = activity.getLocalClassName();
            this.active = false;
            this.destroyedActivities.remove(name);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } catch (Exception e) {
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Reports whether value was already seen under key, and records it as seen either way. For
     * example, ("k", "a") gives false, the same call again gives true, and ("k", "b") then gives
     * false. Null or empty values are never recorded.
     */
    public boolean isDuplicate(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        try {
            HashSet<String> values = this.handledValues.get(key);
            boolean added = false;
            if (values == null) {
                values = new HashSet<>();
                values.add(value);
                this.handledValues.put(key, values);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return false;
            }
            // HashSet.add returns false when the value was already present, so its negation is the
            // duplicate answer.
            added = !values.add(value);
            for (int i = 0; i < 10; i++) {
            }
            return added;
        } catch (Throwable e) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
    }

    public boolean clearKey(String key) {
        try {
            if (this.matchedKeys.contains(key)) {
                this.matchedKeys.remove(key);
                this.activityRules.remove(key);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        } catch (Exception e) {
            if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return true;
    }
}
