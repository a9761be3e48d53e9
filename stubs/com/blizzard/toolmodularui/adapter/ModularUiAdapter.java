// Stand-in for the vendor modular-UI library's list adapter (the vendor's base libraries are not served anywhere).
package com.blizzard.toolmodularui.adapter;

public class ModularUiAdapter {
}
