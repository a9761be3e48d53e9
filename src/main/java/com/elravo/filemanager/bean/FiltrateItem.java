package com.elravo.filemanager.bean;

/** One entry of the file list's "more" menu. */
public class FiltrateItem {
    public enum Type { RELOAD, FILTER, LAYOUT, SORT }

    private final Type type;
    public final String title;

    public FiltrateItem(Type type, String title) {
        this.type = type;
        this.title = title;
    }

    public Type getType() {
        return type;
    }
}
