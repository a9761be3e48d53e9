// Stand-in for the ZFile file-manager library's settings (its JitPack artifact is not served here).
package com.zp.z_file.content;

public class ZFileConfiguration {
    /** Authority of the app's FileProvider, through which files are handed to other apps. */
    public String authority = "";
    public boolean showLog = true;
}
