package com.quarirel.customviews.segmentedButton

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * One choice of a [SegmentedButtonGroup]: its text, dark while selected and light otherwise (written
 * from its callers, the scan screen: the class was missing).
 */
class SegmentedButton(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setBackgroundColor(if (selected) Color.rgb(0, 61, 122) else Color.rgb(224, 224, 224))
        setTextColor(if (selected) Color.WHITE else Color.BLACK)
    }

    /** Whether this button is its group's first, or last, child (a button outside a group is both). */
    fun isFirst() = (parent as? ViewGroup)?.indexOfChild(this)?.let { it == 0 } ?: true

    fun isLast() = (parent as? ViewGroup)?.let { it.indexOfChild(this) == it.childCount - 1 } ?: true
}
