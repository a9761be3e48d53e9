// Stand-in for the vendor tool library's base activity (the vendor's base libraries are not served anywhere): holds
// the subclass's view binding.
package com.blizzard.tool.base.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AbstractActivity<VB> extends AppCompatActivity {
    public VB binding;
}
