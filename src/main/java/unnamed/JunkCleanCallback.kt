/*
 * Handles the reply to the membership query for the junk-clean screen. A failure is logged and the
 * user is treated as a non-member. A success sets Config.isVip and then switches the activity to
 * its member or non-member state.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.data.VipBean
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity

//会员状态查询的回调
class JunkCleanCallback(private val activity: NewJunkCleanActivity) : IResponse<Any?> {
    override fun onFailure(code: String, msg: String) {
        LogUtils.log(StringDecoder.decode("") + msg + StringDecoder.decode("") + code)
        NewJunkCleanActivity.onNonMember(activity)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onSuccess(data: Any?) {
        // This is an unchecked cast, so a null or non-VipBean reply throws instead of falling back
        // to the non-member path.
        val bean = data as VipBean
        LogUtils.log(StringDecoder.decode("") + JSON.toJSONString(bean))
        // A user counts as a member when either flag is true, and the global flag is set before
        // the activity callback runs.
        Config.isVip = bean.isMember || bean.permanentMember
        if (bean.isMember || bean.permanentMember) {
            NewJunkCleanActivity.onMember(activity)
        } else {
            NewJunkCleanActivity.onNonMember(activity)
        }
        for (i in 0..9) {
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
