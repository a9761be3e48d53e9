// Stand-in for the vendor modular-UI library's page fragment (the vendor's base libraries are not served anywhere):
// its page and click handling are the vendor's and are not rebuilt.
package com.blizzard.toolmodularui;

import androidx.fragment.app.Fragment;

public class ModularFragment extends Fragment {
    public static int stateCode;

    public void handleClick() {
    }
}
