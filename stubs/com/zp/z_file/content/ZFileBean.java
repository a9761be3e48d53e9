// Stand-in for the ZFile file-manager library's file entry (its JitPack artifact is not served here; the app's copy was reworked).
package com.zp.z_file.content;

public class ZFileBean {
    public String fileName;
    public boolean isFile;
    public String filePath;
    /** Formatted modification time. */
    public String date;
    /** Modification time in seconds, as text. */
    public String originalDate;
    /** Formatted size. */
    public String size;
    /** Size in bytes. */
    public long originaSize;
    public String folderPath;
    public String parent;
    public String folderName;
    public String thumbPath;
    public int type;
    public String tag;
    /** Play time of audio and video, in milliseconds. */
    public long duration;

    public ZFileBean(String fileName, boolean isFile, String filePath, String date, String originalDate, String size,
                     long originaSize, String folderPath, String parent, String folderName, String thumbPath, int type,
                     String tag, long duration) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.date = date;
        this.originalDate = originalDate;
        this.size = size;
        this.originaSize = originaSize;
        this.folderPath = folderPath;
        this.parent = parent;
        this.folderName = folderName;
        this.thumbPath = thumbPath;
        this.type = type;
        this.tag = tag;
        this.duration = duration;
    }
}
