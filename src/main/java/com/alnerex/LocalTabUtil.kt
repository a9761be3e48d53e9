package com.alnerex

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.RomUtils
import com.lorvaria.cleaner.cleanupexpert.R
import com.alnerex.bean.NewTabDataBean
import java.lang.reflect.Field
import unnamed.AccountManager
import unnamed.StringLookup

@Keep
object LocalTabUtil {
    private var titleList: Array<String> = arrayOf(
        StringLookup.lookup(""),
        StringLookup.lookup(""),
        StringLookup.lookup("")
    )
    private var iconSel: IntArray = intArrayOf(
        R.drawable.tab_clean_selected_icon,
        R.drawable.icon_local_sec_sel,
        R.drawable.icon_local_third_sel
    )
    private var iconUnSel: IntArray = intArrayOf(
        R.drawable.tab_clean_unselect_icon,
        R.drawable.icon_local_sec_unsel,
        R.drawable.icon_local_third_unsel
    )

    fun getLocalUrl(url: String?): String {
        var local_url: String = url ?: ""
        if (local_url.isNotEmpty()) {
            if (!RomUtils.isHuawei() && !RomUtils.isXiaomi() && !RomUtils.isOppo() && AccountManager.isAllowed()) {
                if (local_url.startsWith(StringLookup.lookup(""))) {
                    local_url = StringLookup.lookup("")
                } else if (local_url.startsWith(StringLookup.lookup(""))) {
                    local_url = StringLookup.lookup("")
                } else if (local_url.startsWith(StringLookup.lookup(""))) {
                    local_url = StringLookup.lookup("")
                }
            }
            return local_url
        }
        return ""
    }

    @SuppressLint("SoonBlockedPrivateApi")
    fun hiddenX() {
        if (!RomUtils.isHuawei() && !RomUtils.isXiaomi() && !RomUtils.isOppo()) {
            try {
                val declaredField: Field =
                    View::class.java.getDeclaredField(StringLookup.lookup(""))
                declaredField.setAccessible(true)
                declaredField.set(null, Integer.valueOf(0))
            } catch (ignore: Throwable) {
            }
        }
    }

    fun loadLocalTab(): String {
        val list: ArrayList<NewTabDataBean> = ArrayList()
        for (j in 0..2) {
            val tabUrl: String = if (j == 0) {
                StringLookup.lookup("")
            } else if (j == 1) {
                StringLookup.lookup("")
            } else if (j == 2) {
                StringLookup.lookup("")
            } else {
                ""
            }

            val bean: NewTabDataBean = NewTabDataBean()
            bean.index = j
            if (tabUrl == StringLookup.lookup("")) {
                bean.id = 0
                bean.type = 1
            } else {
                bean.type = 2
                bean.url = tabUrl
            }
            bean.iconSelInt = iconSel.get(j)
            bean.iconUnSelInt = iconUnSel.get(j)
            bean.iconSelected = ""
            bean.aroundStyle = 0
            bean.iconUnSelect = ""
            bean.title = titleList.get(j)
            list.add(bean)
        }
        return JSON.toJSONString(list)
    }
}
