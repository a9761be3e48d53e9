// Stand-in for the vendor push library's data model (the vendor's base libraries are not served anywhere).
package com.blizzard.stepaward.push.data;

import android.content.Context;

public class PushDataModel {
    private static PushDataModel instance;

    private PushDataModel() {
    }

    public static synchronized PushDataModel getInstance(Context context) {
        if (instance == null) {
            instance = new PushDataModel();
        }
        return instance;
    }
}
