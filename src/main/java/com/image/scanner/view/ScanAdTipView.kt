package com.image.scanner.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.image.scanner.R
import unnamed.AdTipAttachRunnable
import unnamed.AdTipDelayedRunnable
import unnamed.TaskScheduler

class ScanAdTipView(context: Context) : FrameLayout(context) {

    @JvmField
    var iconAnimation: RotateAnimation? = null
    private val cachedViews: MutableMap<Int, View> = mutableMapOf()
    @JvmField
    var context: Context? = null

    init {
        this.context = context
        LayoutInflater.from(context).inflate(R.layout.view_tip_scan, this)
    }

    fun show() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        ActivityUtils.getTopActivity().findViewById<View>(android.R.id.content).apply {
            val tag = ScanAdTipView::class.java.name
            (this as? ViewGroup)?.post(
                AdTipAttachRunnable(this, tag, this@ScanAdTipView, layoutParams)
            )
        }

        visibility = View.VISIBLE
        TaskScheduler.runDelayed(AdTipDelayedRunnable(this), 100L)
    }

    fun hide() {
        (findCachedView(R.id.iv) as ImageView?)?.clearAnimation()

        visibility = View.GONE
    }

    fun findCachedView(viewId: Int): View? {
        return cachedViews.getOrPut(viewId) {
            findViewById<View?>(viewId) ?: return@findCachedView null
        }
    }

    companion object {
        const val VISIBLE_FLAG = 0
    }
}
