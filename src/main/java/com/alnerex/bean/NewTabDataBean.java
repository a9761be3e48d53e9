package com.alnerex.bean;

/** One home tab as LocalTabUtil describes it (serialised with fastjson): type 1 is the app's own page, type 2 a web page at url. */
public class NewTabDataBean {
    public int index;
    public int id;
    public int type;
    public String url = "";
    public int iconSelInt;
    public int iconUnSelInt;
    public String iconSelected = "";
    public int aroundStyle;
    public String iconUnSelect = "";
    public String title = "";
}
