package com.elravo.filemanager.bean;

/** The scan's result for screenshots. */
public class ScreenshotsInfo extends SmartPictureInfo {
    public ScreenshotsInfo(String totalFileSize, String coverPath) {
        super(totalFileSize, coverPath);
    }
}
