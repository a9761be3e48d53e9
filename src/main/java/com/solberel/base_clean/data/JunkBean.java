package com.solberel.base_clean.data;

/** One piece of junk the scan found: its kind, name, path, size in bytes and what it belongs to. */
public class JunkBean {
    private final String type;
    private final String name;
    private final String path;
    private final long size;
    private final String extra;

    public JunkBean(String type, String name, String path, long size, String extra) {
        this.type = type;
        this.name = name;
        this.path = path;
        this.size = size;
        this.extra = extra;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getExtra() {
        return extra;
    }
}
