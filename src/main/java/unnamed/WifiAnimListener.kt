/*
 * Watches the scan animation and, when it ends, hides the scan view and shows the result text and
 * action button.
 */
package unnamed

import android.animation.Animator
import android.view.View

import com.velratix.fakefunction.WifiSecurityActivity

class WifiAnimListener(private val activity: WifiSecurityActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // The views are left alone once the activity is finishing or destroyed, so a late callback
        // does not touch a torn-down screen.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.scanView.visibility=View.GONE
            activity.binding.resultView.visibility=View.VISIBLE
            activity.binding.resultTextView.visibility=View.VISIBLE
            activity.binding.actionButton.visibility=View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }
}
