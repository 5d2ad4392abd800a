package com.quarirel.multiprofilecardcollection.ui.cardDetail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shows its one child turned by [angle] degrees (a multiple of 90), taking the turned child's size.
 * Written from its caller, CardCodeActivity, which turns the card's code with the device.
 */
class RotateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var angle: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    private val turned get() = angle % 180 != 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!turned) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A quarter turn swaps the child's width and height.
        measureChild(child, heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(resolveSize(child.measuredHeight, widthMeasureSpec), resolveSize(child.measuredWidth, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return
        // The child keeps its own size, centred, and turns about its centre.
        val childLeft = (right - left - child.measuredWidth) / 2
        val childTop = (bottom - top - child.measuredHeight) / 2
        child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
        child.rotation = angle.toFloat()
    }
}
