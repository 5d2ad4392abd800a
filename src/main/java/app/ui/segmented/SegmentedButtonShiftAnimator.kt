/*
 * Moves a group's selector as an animation runs. Each animated value is shifted past the indices
 * of gone buttons, and the result is passed to updateSelectorPosition.
 */
package app.ui.segmented

import android.animation.ValueAnimator
import com.quarirel.customviews.segmentedButton.SegmentedButtonGroup

class SegmentedButtonShiftAnimator(
    val buttonGoneIndices: List<Number>,
    val reverse: Boolean,
    val group: SegmentedButtonGroup
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator produces Float values.
        var shiftIndex = animation.animatedValue as Float
        // Skip over the positions of gone buttons.
        for (goneIndex in buttonGoneIndices) {
            val goneInt = goneIndex.toInt()
            // Indices are applied in list order, each against the value shifted so far. For
            // example, with reverse on and gone indices [1], 1.5 becomes 2.5, and with reverse off
            // and [3], 2.0 becomes 1.0.
            shiftIndex = when {
                reverse && shiftIndex >= goneInt -> shiftIndex + 1f
                !reverse && shiftIndex <= goneInt -> shiftIndex - 1f
                else -> shiftIndex
            }
        }
        group.updateSelectorPosition(shiftIndex)
    }
}
