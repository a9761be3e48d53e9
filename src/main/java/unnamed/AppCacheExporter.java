/*
 * Saves a list of preset items as JSON to one file in the app's external cache directory, or
 * deletes that file when the list is null or empty. CacheFiles resolves the directory and the file
 * name, and both the export and the delete paths go through it. The logging helpers only build
 * message strings from file existence or load flags. The export method does blocking file I/O, so
 * it belongs on a worker thread.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.util.List;

public class AppCacheExporter {

    public static final String exportFileName = StringUtil.getString("");

    public static final String exportDirName = StringUtil.getString("");

    public static final class CacheFiles {
        /**
         * The app version name is part of the file name, so each installed version reads and
         * writes its own file. The name is built once, when CacheFiles is first loaded.
         */
        public static final String FILE_NAME = TextBuilders.newBuilderChecked("")
                .append(AppContext.getVersionName()).append(StringUtil.getString("")).toString();

        /**
         * Deletes only when the file exists and is writable, and the boolean result of delete is
         * ignored.
         */
        public static void deleteExportFile() {
            File cacheDir = getCacheDir();
            File oldFile = resolveFile(cacheDir, FILE_NAME);
            if (oldFile.exists() && oldFile.canWrite()) {
                oldFile.delete();
            }
            if (Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
        }

        public static File resolveFile(File cacheDir, String fileName) {
            File cacheFile = new File(cacheDir, fileName);
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return cacheFile;
        }

        /**
         * getExternalCacheDir returns null when shared storage is unavailable, so callers must
         * handle a null directory.
         */
        public static File getCacheDir() {
            File cacheDir = AppContext.getContext().getExternalCacheDir();
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return cacheDir;
        }
    }

    @WorkerThread
    public final void exportPresetItems(List<AppCacheEntry.PresetItem> items) {
        if (items != null && items.size() > 0) {
            File cacheDir = CacheFiles.getCacheDir();
            // Without external storage nothing is written and no old file is deleted.
            if (cacheDir == null) {
                return;
            }
            // mkdirs also creates missing parent directories. Its result is not checked, so a
            // failure only shows up as a failed write below.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File cacheFile = CacheFiles.resolveFile(cacheDir, CacheFiles.FILE_NAME);
            // The whole list is serialized with fastjson and replaces any earlier contents of the
            // file.
            FileIOUtils.writeFileFromString(cacheFile, JSON.toJSONString(items));
            logFileSize(cacheFile);

            if (Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            // A null or empty list removes the export file, so stale presets are not left behind.
            CacheFiles.deleteExportFile();

            if (Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Picks one of two messages, and only the existing-file message carries the absolute path.
     */
    public static void logFileSize(File f) {
        String log;
        if (!f.exists()) {
            log = StringUtil.getString("");
        } else {
            log = StringUtil.getString("") + f.getAbsoluteFile();
        }
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * parsed takes precedence over hasData. idText stays null only in the parsed case, and the
     * other two cases each pick their own state and id text.
     */
    public static void logPresetLoadState(boolean hasData, boolean parsed) {
        String stateText;
        String idText = null;
        if (parsed) {
            stateText = StringUtil.getString("");
        } else if (hasData) {
            stateText = StringUtil.getString("");
            idText = StringUtil.getString("");
        } else {
            stateText = StringUtil.getString("");
            idText = StringUtil.getString("");
        }
        String eventName = StringUtil.getString("");
        if (AppContext.isDebugMode()) {
            TextUtils.isEmpty(idText);
        }
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
