/*
 * Shrinks a view's height linearly from targetHeight toward zero, and on the final frame hides the
 * view with GONE instead of resizing it.
 */
package business.contact.viewholders

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With targetHeight 200 at interpolatedTime 0.25, the height becomes 200 - 50 = 150.
            view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
