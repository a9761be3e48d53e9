/*
 * An immutable record of one recent file. All four strings are fixed in the constructor with no
 * checks and are only read back through getters, so any of them may be null if passed as null.
 */
package com.lorvaria.base.bean.clean;

/** A recently changed file: its type (extension), its folder and its path. */
public class RecentFile {
    private final String fileType;
    private final String folderName;
    private final String folderPath;
    private final String filePath;

    public RecentFile(String fileType, String folderName, String folderPath, String filePath) {
        this.fileType = fileType;
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public String getFilePath() {
        return filePath;
    }
}
