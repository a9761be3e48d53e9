// Stand-in for the Baidu ad SDK's ad cache (obfuscated name c): ad services are not rebuilt, so it holds no ad.
package com.baidu.mobads.sdk.internal;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    /** The cache slot of an ad placement. */
    public Slot a(String slotId) {
        return new Slot();
    }

    public static final class Slot {
        /** The ad cached for the slot. */
        public Object a() {
            return null;
        }
    }
}
