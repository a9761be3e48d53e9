package com.lorvaria.cleaner.wxclean.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R
import unnamed.DelayedFinishTask
import unnamed.StringLookup
import unnamed.TaskScheduler
import unnamed.ViewUtils

class WxJunkCleanLottieView : LinearLayout {

    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    var mLottieSize: String = ""
        get() {
            val size = field
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return size
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
    }

    var mLottieSizeUnit: String = ""
        get() {
            val unit = field
            for (i in 0 until 10) {
            }
            return unit
        }
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
    }

    var junkFlag = false

    var enterCallback: EnterCallback? = null
        set(value) {
            field = value
            val current = System.currentTimeMillis()
            if (current * 1L < 2 shl 25) {
                println("i will go to cinema but not a kfc")
            }
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {

        LayoutInflater.from(context).inflate(R.layout.view_wx_junk_clean_lottie_layout_new, this, true)
    }

    // Looks up a child view by id, remembering it for later calls.
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cache[id] = view
            }
        }
        for (i in 0 until 10) {
        }
        return view
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun setJunkFlag(view: WxJunkCleanLottieView, junkFlag: Boolean) {
            view.junkFlag = junkFlag
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        @JvmStatic
        fun showFinishedState(view: WxJunkCleanLottieView) {
            view.apply {
                (this.findCachedViewById(R.id.group_tv_free_size) as TextView).visibility = View.GONE
                (this.findCachedViewById(R.id.group_tv_unit) as TextView).visibility = View.GONE
                (this.findCachedViewById(R.id.tvToast) as TextView).visibility = View.GONE
                with(this.findCachedViewById(R.id.lottie_view_junk_clean) as LottieAnimationView) {
                    visibility = View.GONE
                }
                val llFinished = this.findCachedViewById(R.id.ll_junk_clean_finished) as LinearLayout?
                llFinished?.visibility = View.VISIBLE
                with(this.findCachedViewById(R.id.lottie_view_junk_clean_finish) as LottieAnimationView) {
                    visibility = View.VISIBLE
                    playAnimation()
                    ViewUtils.configure(this, StringLookup.decode(""))
                }

                val ea = DelayedFinishTask(view)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                TaskScheduler.postDelayed(ea, 2000L)
            }

            if(android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                println("code to eat roast chicken")
            }
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }

    interface EnterCallback {
        fun onEnter(size: String, unit: String);
    }
}
