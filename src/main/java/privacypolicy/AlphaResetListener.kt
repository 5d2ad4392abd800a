/*
 * Restores a view to full opacity once an animator ends, undoing any fade applied during the
 * animation; the other callbacks do nothing.
 */
package privacypolicy

import android.animation.Animator
import android.view.View

class AlphaResetListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Reset the alpha when the entire animation ends
        view.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
