// Stand-in for ARouter's IProvider (comes with the ARouter stand-in): a service ARouter creates and hands out.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
