/*
 * Does the same update as HeightPaddingListener, but view and maxHeight are public. Each animated
 * Int becomes the view's height, and top padding is height/maxHeight*paddingFactor, truncated.
 */
package privacypolicy

import android.animation.ValueAnimator
import android.view.View

class HeightPaddingUpdater(
        val view: View,
        val maxHeight: Int
) : ValueAnimator.AnimatorUpdateListener {

    private val paddingFactor = 0

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.layoutParams.height = animator.animatedValue as Int
        view.setPadding(0, ((animator.animatedValue as Int).toDouble() / maxHeight * paddingFactor).toInt(), 0, 0)
        view.requestLayout()
    }
}
