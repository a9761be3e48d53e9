package com.elravo.filemanager.bean;

/** A scan's result: the pictures' total size as text ("" when there are none) and the newest one's path. */
public class SmartPictureInfo {
    private final String totalFileSize;
    private final String coverPath;

    public SmartPictureInfo(String totalFileSize, String coverPath) {
        this.totalFileSize = totalFileSize;
        this.coverPath = coverPath;
    }

    public String getTotalFileSize() {
        return totalFileSize;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
