package com.velratix.agreement.dialog

import com.blankj.utilcode.util.AppUtils
import unnamed.StringLookup

object CheckShowBusinessPrivacyUtil {


    private val signMd5 = lazy { AppUtils.getAppSignaturesMD5().toString() }


    private  val signMd5s = lazy {
        mutableListOf<String>().apply {
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
            add(StringLookup.lookup(""))
        }
    }

    @JvmStatic
    fun isAllowedSign():Boolean{
        StringLookup.lookup("") + getSignMd5()
        return signMd5s.value.contains(getSignMd5())
    }
    @JvmStatic
    fun getMatchedSignMd5():String{
        for (sign in signMd5s.value){
            if (sign ==signMd5.value){
                StringLookup.lookup("") + sign
                return sign
            }
        }

        return ""
    }

    @JvmStatic
    fun getSignMd5():String{
        return signMd5.value
    }



}
