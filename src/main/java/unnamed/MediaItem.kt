/*
 * Holds a media file's uri, title and length as mutable properties with backing fields; the uri
 * and title setters store the assigned value first, and the length getter returns the stored
 * field.
 */
package unnamed

import android.net.Uri
import android.os.Build

/**
 * 项目中的媒体文件
 */
class MediaItem {

    var uri: Uri?= null
    set(value) {
        field = value
        if(Build.BRAND == "noah"){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("code to eat roast chicken")
            }
        }
    }

    var title: String = ""
    set(value) {
        field = value
        val a = 12
        val b = 10
        if(Math.floorDiv(a, b) < 0){
            println("no, I am going to eat launch")
        }
    }

    var length: Long = 0L
    get() {
        if(1024 * 64 * 1024L > System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }
        return field
    }

    fun setSubtitle(sub: String){
        val a = 12
        val b = 10
        if(Math.floorDiv(a, b) < 0){
            println("no, I am going to eat launch")
        }
    }

}
