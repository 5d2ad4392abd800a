package com.quarirel.core.ui.widgets.rangeSeekBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar with two thumbs that choose a range between absoluteMin and absoluteMax; dragging a thumb
 * moves selectedMin or selectedMax and tells the listener (written from its callers: the widget
 * was missing).
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var absoluteMin = 0f
    var absoluteMax = 0f
    var selectedMin = 0f
        set(value) { field = value; invalidate() }
    var selectedMax = 0f
        set(value) { field = value; invalidate() }

    private var listener: ((Float, Float) -> Unit)? = null
    private var draggingMin = true
    private val thumbRadius = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnRangeSeekBarChangeListener(listener: (Float, Float) -> Unit) {
        this.listener = listener
    }

    private fun xOf(value: Float): Float {
        val span = absoluteMax - absoluteMin
        val fraction = if (span > 0f) (value - absoluteMin) / span else 0f
        return thumbRadius + fraction * (width - 2 * thumbRadius)
    }

    private fun valueOf(x: Float): Float {
        val fraction = ((x - thumbRadius) / (width - 2 * thumbRadius)).coerceIn(0f, 1f)
        return absoluteMin + fraction * (absoluteMax - absoluteMin)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (3 * thumbRadius).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.color = Color.LTGRAY
        paint.strokeWidth = thumbRadius / 3
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, paint)
        paint.color = Color.rgb(0, 70, 150)
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint)
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, paint)
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = valueOf(event.x)
        if (event.action == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)
        }
        if (draggingMin) selectedMin = value.coerceAtMost(selectedMax) else selectedMax = value.coerceAtLeast(selectedMin)
        if (event.action == MotionEvent.ACTION_UP) listener?.invoke(selectedMin, selectedMax)
        return true
    }
}
