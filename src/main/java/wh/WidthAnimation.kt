/*
 * Animates a view's layout width in proportion to interpolated time, from its width at
 * construction to the target. For example, 100 to 300 at time 0.5 gives 200.
 */
package wh

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class WidthAnimation(
    private val view: View,
    private val targetWidth: Int
) : Animation() {
    /**
     * Captured at construction, so a view that has not been laid out yet starts from 0.
     */
    private val startWidth: Int = view.width

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val layoutParams = view.layoutParams
        layoutParams.width = startWidth + ((targetWidth - startWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
