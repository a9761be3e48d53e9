package com.lorvaria.cleaner.module.home.boost.consts;

/** Boost constants. */
public interface IBoostConsts {
    /** Packages the boost never stops: the system's own processes. */
    String[] SYSTEM_PACKAGES = {
            "android", "system", "com.android.systemui", "com.android.phone", "com.android.settings",
            "com.android.providers.telephony", "com.android.inputmethod.latin", "com.google.android.gms",
    };
}
