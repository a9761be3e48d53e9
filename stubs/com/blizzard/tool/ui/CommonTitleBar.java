// Stand-in for the vendor tool library's title bar view (the vendor's base libraries are not served anywhere).
package com.blizzard.tool.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CommonTitleBar extends FrameLayout {
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
