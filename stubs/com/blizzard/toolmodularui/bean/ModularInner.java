// Stand-in for the vendor modular-UI library's item bean (the vendor's base libraries are not served anywhere):
// one card of a modular page, its title and the route it opens.
package com.blizzard.toolmodularui.bean;

public class ModularInner {
    public final String title;
    public final String route;

    public ModularInner(String title, String route) {
        this.title = title;
        this.route = route;
    }
}
