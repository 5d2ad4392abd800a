package com.quarirel.customviews.segmentedButton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import kotlin.math.roundToInt

/**
 * A row of [SegmentedButton]s of which one is selected; a tap selects its button (written from its
 * caller, the scan screen: the class was missing).
 */
class SegmentedButtonGroup(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    private var listener: OnPositionChangedListener? = null

    fun setOnPositionChangedListener(listener: OnPositionChangedListener) {
        this.listener = listener
    }

    /** Selects the button at [position] and tells the listener; the selection shows at once, animated or not. */
    fun setPosition(position: Int, animate: Boolean) {
        for (index in 0 until childCount) getChildAt(index).isSelected = index == position
        listener?.onPositionChanged(position)
    }

    /** Moves the selection mark to the button nearest to [position], a button index that an animation may pass between. */
    fun updateSelectorPosition(position: Float) {
        for (index in 0 until childCount) getChildAt(index).isSelected = index == position.roundToInt()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setPosition(indexOfChild(it), true) }
    }
}
