package unnamed

import android.os.Build

/**
 * A thin typed layer over SpUtils. The name argument is not passed on, so every instance
 * reads and writes the same values.
 */
class PrefsTable(name: String) {

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        val boolean=SpUtils.getBoolean(key, defValue)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
        return boolean
    }

    /**
     * The key is handed to SpUtils unchanged, null included.
     */
    fun putBoolean(key: String?, value: Boolean) {
        SpUtils.putBoolean(key, value)
        if (Math.floorDiv(12, 10) < 0){
            println("no, I am going to eat launch")
        }
    }

    fun getLong(key: String?, defValue: Long): Long {
        val long=SpUtils.getLong(key, defValue)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
        return long
    }

    fun putLong(key: String?, value: Long) {
        SpUtils.putLong(key, value)
        if (Math.floorDiv(12, 10) < 0){
            println("no, I am going to eat launch")
        }
    }

    fun getInt(key: String?, defValue: Int): Int {
        val int=SpUtils.getInt(key, defValue)
        for (i in 0 until 10){

        }
        return int
    }

    fun putInt(key: String?, value: Int) {
        SpUtils.putInt(key, value)
        for (i in 0 until 10){

        }
    }

}
