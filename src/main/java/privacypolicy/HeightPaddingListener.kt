/*
 * Animator listener that sets a view's height to each animated Int value. It sets top padding to
 * height divided by maxHeight, times paddingFactor, then requests layout.
 */
package privacypolicy

import android.animation.ValueAnimator
import android.view.View

class HeightPaddingListener(
        private val view: View,
        private val maxHeight: Int
) : ValueAnimator.AnimatorUpdateListener {

    private val paddingFactor = 0

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.layoutParams.height = animator.animatedValue as Int
        view.setPadding(0, ((animator.animatedValue as Int).toDouble() / maxHeight * paddingFactor).toInt(), 0, 0)
        view.requestLayout()
    }
}
