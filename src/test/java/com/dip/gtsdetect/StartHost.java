package com.dip.gtsdetect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSigningInfo;

import java.time.Duration;

/** The host's part of a start under Robolectric: launch activities the app starts, run the main looper, answer the system's screens. */
public final class StartHost {
    private StartHost() {
    }

    /** The manifest's launcher activity, started by the launcher's intent plus the given extras/data; the app is installed signed. */
    public static Activity launch(Intent extras) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[] {new Signature("0123456789abcdef")});
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).signingInfo = signing;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (extras != null) {
            intent.putExtras(extras).setData(extras.getData());
        }
        return start(intent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Activity start(Intent intent) {
        try {
            Class cls = Class.forName(intent.getComponent().getClassName());
            return (Activity) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets background work post back and the main looper run for the given time. */
    public static void run(long millis) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen the app asked for: the app's own activities are launched; a system screen started for a result is answered with resultCode. */
    public static Activity next(Activity from, int resultCode) {
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        if (forResult != null && forResult.intent.getComponent() == null) {
            shadow.receiveResult(forResult.intent, resultCode, null);
            shadowOf(Looper.getMainLooper()).idle();
            return next(from, resultCode);
        }
        Intent intent = forResult != null ? forResult.intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        ComponentName component = intent.getComponent();
        return component == null ? null : start(intent);
    }
}
