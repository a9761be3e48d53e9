/*
 * Finds junk files and cache folders under external storage, reports their total size, and deletes
 * them on request. getScanJunkSize is the entry point: it queues size callbacks, runs startScan
 * when a permission check passes, and otherwise reports a generated size from simulateJunkSize.
 * startScan walks the configured folders with traversalFile and addJunkBean, then
 * traversalCacheFile, filling the shared junkBeans list. getJunkBeans, getSizeByType and cleanJunk
 * read snapshots of that list, so they reflect the last scan. scanIdle and sizeCallbacks are the
 * shared state that joins overlapping size requests into a single run.
 */
package com.solberel.base_clean.core

import android.content.Context
import android.os.Environment
import com.solberel.base_clean.data.JunkBean
import com.lorvaria.base.CommonApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.AppSettings
import unnamed.FileSizeUtil
import unnamed.AppUtils3 as PermissionUtils
import unnamed.SpUtils as PrefsStore
import unnamed.StringLookup
import unnamed.TextBuilders
import unnamed.toFile

object CleanEngine {
    /**
     * Results of the latest scan; startScan replaces the list, and addJunkBean, traversalFile and
     * traversalCacheFile append to it from IO coroutines.
     */
    private var junkBeans: MutableList<JunkBean>
    private val junkDirNames = mutableMapOf<String, String>()
    private val cacheDirNames = mutableMapOf<String, String>()
    /**
     * False while a size request is in flight; only notifySizeListeners sets it back to true.
     */
    private var scanIdle = true

    // 定义伪造的垃圾大小的键
    private val fakeJunkSizeKey = StringLookup.lookup("")

    // 定义上次扫描时间的键
    private val lastScanTimeKey = StringLookup.lookup("")

    /**
     * Keys are full paths that start with the external storage root; traversalFile matches them
     * exactly against child folder paths, and the values become the display names of whole-folder
     * entries.
     */
    init {
        val externalStoragePath = Environment.getExternalStorageDirectory()
        junkDirNames[TextBuilders.appendDecodedStr("", StringBuilder().append(externalStoragePath))] = StringLookup.lookup("")
        junkDirNames[TextBuilders.appendDecodedStr("", StringBuilder().append(externalStoragePath))] = StringLookup.lookup("")
        junkDirNames[TextBuilders.appendDecodedStr("", StringBuilder().append(externalStoragePath))] = StringLookup.lookup("")
        junkDirNames[TextBuilders.appendDecodedStr("", StringBuilder().append(externalStoragePath))] = StringLookup.lookup("")
    }
    private val externalStoragePath = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Runs after externalStoragePath is set, because init blocks and property initializers run in
     * declaration order.
     */
    init {
        cacheDirNames[StringLookup.lookup("")] = StringLookup.lookup("")
        cacheDirNames[StringLookup.lookup("")] = StringLookup.lookup("")
        cacheDirNames[StringLookup.lookup("")] = StringLookup.lookup("")
        cacheDirNames[StringLookup.lookup("")] = StringLookup.lookup("")
        junkBeans = mutableListOf()
        scanIdle = true
    }

    private val sizeCallbacks = mutableListOf<(Long, Boolean) -> Unit>()

    /**
     * Every queued caller gets the same result, and the object becomes free for the next request.
     */
    private fun notifySizeListeners(size: Long, real: Boolean) {
        sizeCallbacks.forEach { it.invoke(size, real) }
        scanIdle = true
    }
    fun simulateJunkSize() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000L)
            // Reuses the stored size for 10 minutes (600,000 ms). With no stored timestamp the
            // default 0 makes the gap huge, so the first call always generates a value.
            if (System.currentTimeMillis() - PrefsStore.getLong(lastScanTimeKey, 0) > 10 * 60 * 1000L) {
                // Whole mebibytes, for example 30 gives 30 × 1024 × 1024 = 31,457,280 bytes.
                val randomSize = (30..1000).random().toLong() * 1024 * 1024
                PrefsStore.putLong(fakeJunkSizeKey, randomSize)
                PrefsStore.putLong(lastScanTimeKey, System.currentTimeMillis())
                notifySizeListeners(randomSize, false)
            } else {
                notifySizeListeners(PrefsStore.getLong(fakeJunkSizeKey, 0), false)
            }
        }
    }

    /**
     * Deletes depth first, so each folder is empty before its own delete. A path whose listFiles
     * returns null is still passed to delete, and every delete result is ignored.
     */
    fun deleteRecursively(path: String) {
        val folder = path.toFile()
        if (!folder.exists()) {
            return
        }
        val files = folder.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isFile) {
                    file.delete()
                } else {
                    deleteRecursively(file.path)
                    file.delete()
                }
            }
        }
        folder.delete()
    }

    /**
     * The paths are copied before the coroutine starts, so a scan that replaces junkBeans during
     * deletion does not change what gets deleted. The callback always receives true on the main
     * thread.
     */
    fun cleanJunk(callBack: (Boolean) -> Unit) {
        val cacheDir = mutableListOf<String>()
        getJunkBeans().forEach {
            cacheDir.add(it.path)
        }
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                cacheDir.forEach { deleteRecursively(it.replace("\r", "")) }
            }
            callBack.invoke(true)
        }
    }

    /**
     * Returns a copy, so callers can iterate while a scan keeps appending to junkBeans.
     */
    fun getJunkBeans(): List<JunkBean> {
        val copy = mutableListOf<JunkBean>()
        copy.addAll(junkBeans)
        return copy
    }

    /**
     * 开始扫描
     */
    @Synchronized
    fun startScan(context: Context, callback: (size: Long) -> Unit, realCache: ((size: Long) -> Unit)?, isVip:Boolean) {
        // A newline-separated list of folder paths relative to the external storage root; the "\r"
        // is stripped later so CRLF lists still work.
        var junkDirStr = AppSettings.getString(context, StringLookup.lookup(""))
        var junkDir = junkDirStr.split("\n") as? MutableList<String> ?: return
        if (!isVip) {
            //如果不是vip才要减少遍历的目录，减少垃圾文件扫描数
            junkDir = junkDir.take(junkDir.size / 2).toMutableList()
        }
        // The list is replaced rather than cleared, so copies handed out earlier stay unchanged.
        junkBeans = mutableListOf()
        junkBeans.clear()
        // @Synchronized covers only this setup; the traversal runs in this coroutine after the
        // method returns.
        GlobalScope.launch(Dispatchers.IO) {
            junkDir.forEach {
                key ->
                val path = externalStoragePath + key.replace("\r", "")
                withContext(Dispatchers.IO) {
                        traversalFile(path)
                    }
            }
            withContext(Dispatchers.IO) {
                traversalCacheFile(realCache)
            }
            // addJunkBean and the folder entries store at least 1 byte, and cache entries need a
            // size above 0, so a non-empty list always sums to 1 or more.
            val beans = getJunkBeans()
            if (beans.isNotEmpty()) {
                var junkSize = 0L
                beans.forEach {
                    junkSize += it.size
                }
                withContext(Dispatchers.Main) {
                    callback(junkSize)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(0L)
                }
            }
        }
    }

    /**
     * 获取垃圾大小：有权限时扫描，否则使用伪造的大小
     *
     */
    @Synchronized
    fun getScanJunkSize(context: Context, callback: (size: Long, isReal: Boolean) -> Unit, realCache: ((size: Long) -> Unit)?, isVip: Boolean) {
        if (!scanIdle) {
            // 如果当前 scanJunk 正在执行，则将回调添加到回调列表中
            sizeCallbacks.add(callback)
            return
        }
        // The list is cleared only when idle, so callbacks added during a run are never dropped
        // before notifySizeListeners calls them.
        scanIdle = false
        sizeCallbacks.clear()
        sizeCallbacks.add(callback)
        if (PermissionUtils.isPermissionGranted(CommonApp.getInstance().getContext(),
                StringLookup.lookup(""))) {
            // A scan that finds nothing falls back to the generated size, which is reported with
            // isReal false.
            startScan(context, {
                if (it <= 0) {
                    simulateJunkSize()
                } else {
                    notifySizeListeners(it, true)
                }
            }, realCache, isVip)
        } else {
            simulateJunkSize()
        }
    }
      /**
       * Sums the sizes of the last scan's entries whose type equals the argument, then formats the
       * total; an unknown type gives the format of 0.
       */
      fun getSizeByType(type:String):Pair<String, String>{
        val beans = getJunkBeans().filter {
            it.type == type
        }
        var size = 0L
        beans.forEach {
            size += it.size
        }

        return FileSizeUtil.formatSize(size)
    }

    /**
     * The first matching branch sets the type. The third branch applies when none of its four
     * substrings occurs in the path. A zero-byte file is stored as 1 so it still shows up and
     * counts.
     */
    private fun addJunkBean(file: File) {
        val path = file.absolutePath
        var size = FileSizeUtil.getSize(file)
        when {
            path.contains(StringLookup.lookup("")) -> {
                junkBeans.add(JunkBean(StringLookup.lookup(""), file.name, path, if (size == 0L) 1L else size, ""))
            }

            path.contains(StringLookup.lookup("")) -> {
                junkBeans.add(JunkBean(StringLookup.lookup(""), file.name, path, if (size == 0L) 1L else size, ""))
            }

            !path.contains(StringLookup.lookup("")) && !path.contains(StringLookup.lookup("")) && !path.contains(StringLookup.lookup("")) && !path.contains(StringLookup.lookup("")) -> {
                junkBeans.add(JunkBean(StringLookup.lookup(""), file.name, path, if (size == 0L) 1L else size, ""))
            }
            else -> {
                junkBeans.add(JunkBean(StringLookup.lookup(""), file.name, path, if (size == 0L) 1L else size, ""))
            }
        }
    }

    /**
     * A path that is a file is recorded directly. A missing or unreadable folder gives a null
     * listFiles and adds nothing.
     */
    private suspend fun traversalFile(pathname: String) {
        val file = pathname.toFile()
        if (file.isFile) {
            addJunkBean(file)
            return
        }
        pathname.toFile().listFiles()?.forEach {
            val path = it.path
            if (it.isFile) {
                // 如果是文件，加入垃圾列表
                addJunkBean(it)
            } else {
                // 如果是文件夹，递归
                val junkDirName = junkDirNames[path]
                if (junkDirName != null) {
                    // A folder whose path is a key in both maps produces two entries.
                    junkBeans.add(JunkBean(StringLookup.lookup(""), junkDirName, path, FileSizeUtil.getSize(it).let { if (it == 0L) 1L else it }, ""))
                }
                val cacheDirName = cacheDirNames[path]
                if (cacheDirName != null) {
                    junkBeans.add(JunkBean(StringLookup.lookup(""), cacheDirName, path, FileSizeUtil.getSize(it).let { if (it == 0L) 1L else it }, ""))
                }
                // 已整体计入的目录不再逐个计入其中的文件
                if (junkDirName == null && cacheDirName == null) {
                    withContext(Dispatchers.IO) {
                        traversalFile(it.path)
                    }
                }
            }
        }
    }

    //遍历指定路径下的缓存目录文件
    private fun traversalCacheFile(realCache: ((size: Long) -> Unit)?) {
        // Each entry directly under this base folder is checked for two cache locations built from
        // its own path.
        val basePath = Environment.getExternalStorageDirectory().toString() + StringLookup.lookup("")
        val dir = File(basePath)
        if (dir.exists()) {
            val fileTree = dir.listFiles()
            fileTree?.forEach {
                // 获得文件缓存
                val cacheFilePath =it.absolutePath  + StringLookup.lookup("")
                val cacheFile = File(cacheFilePath)
                val cacheFileSize = FileSizeUtil.getSize(cacheFile)
                if (cacheFile.exists() && cacheFileSize > 0) {
                    junkBeans.add(JunkBean(StringLookup.lookup(""),
                        cacheFile.name, cacheFile.path,  cacheFileSize, substringAfterMarker(
                            it.absolutePath)))
                }

                // 获得目录缓存
                val dirCachePath = it.absolutePath  + StringLookup.lookup("")
                val dirCache = File(dirCachePath)
                val dirCacheSize = FileSizeUtil.getSize(dirCache)
                if (dirCache.exists() && dirCacheSize > 0) {
                    junkBeans.add(JunkBean(StringLookup.lookup(""),
                        dirCache.name, dirCache.path,  dirCacheSize, substringAfterMarker(
                            it.absolutePath)))
                }

                // Called once per entry, with 0 when the folder cache is missing, and on the IO
                // thread, since startScan calls this inside withContext(Dispatchers.IO).
                realCache?.invoke(dirCacheSize)
            }
        } else {
            // With no base folder, realCache still gets a single call with 0.
            realCache?.invoke(0L)
        }

    }

    /**
     * Keeps the text after the first marker occurrence, skipping exactly one character past where
     * the marker starts; for a marker at index 5 the result starts at index 6.
     */
    private fun substringAfterMarker(input: String): String {
        val markerIndex = input.indexOf(StringLookup.lookup(""))
        return if (markerIndex != -1) {
            input.substring(markerIndex + 1, input.length)
        } else {
            input  // 如果找不到指定字符，返回原字符串
        }
    }
}
