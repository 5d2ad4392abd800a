/*
 * Draws its text turned a quarter turn. The text reads top to bottom by default, or bottom to top
 * when the vertical gravity is bottom. Measuring swaps width and height, and drawing rotates the
 * canvas to match.
 */
package com.quarirel.customviews.verticalTextView

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    val rotated: Boolean

    init {
        val gravity = getGravity() // Gives you the value you set in the View

        // Bottom gravity means text read from bottom to top;
        // it is then laid out with top gravity instead.

        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            setGravity((gravity and Gravity.HORIZONTAL_GRAVITY_MASK) or Gravity.TOP)
            rotated = false
        } else {
            rotated = true
        }
    }


    public override fun onDraw(canvas: Canvas) {
        val textPaint: TextPaint = getPaint()
        textPaint.color = currentTextColor
        // super.onDraw is bypassed, so the paint needs the current colour and drawable state
        // before the layout draws.
        textPaint.drawableState = drawableState
        canvas.save()
        if (rotated) {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        canvas.translate(
            compoundPaddingLeft.toFloat(),
            extendedPaddingTop.toFloat()
        )
        layout.draw(canvas)
        canvas.restore()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text is measured as if lying flat, with the specs swapped, and then the result is
        // swapped back: a flat 200x40 result is reported as 40x200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

}
