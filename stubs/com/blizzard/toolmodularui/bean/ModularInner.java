// Stand-in for the vendor modular-UI library's item bean (the vendor's base libraries are not served anywhere).
package com.blizzard.toolmodularui.bean;

public class ModularInner {
}
