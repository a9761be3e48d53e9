package unnamed

import android.animation.Animator
import android.view.View

import com.velratix.fakefunction.WifiSecurityActivity
import com.velratix.fakefunction.databinding.ActivityWifiSecurityBinding

class WifiAnimListener(private val activity: WifiSecurityActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            (activity.binding as ActivityWifiSecurityBinding).scanView.visibility=View.GONE
            (activity.binding as ActivityWifiSecurityBinding).resultView.visibility=View.VISIBLE
            (activity.binding as ActivityWifiSecurityBinding).resultTextView.visibility=View.VISIBLE
            (activity.binding as ActivityWifiSecurityBinding).actionButton.visibility=View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }
}
