package com.quarirel.core.ui.mediaView.mediaCustomViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The media pager's page dots: one dot a page, the selected one dark. Written from its caller
 * (MediaPagerView, through MediaPagerBinding): the class was missing; `c` is the name the caller
 * selects a page by.
 */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pages = 0
    private var startX = 0
    var selectedPage = 0
        private set

    fun setNoOfPages(count: Int) {
        pages = count
        invalidate()
    }

    fun setStartPosX(x: Int) {
        startX = x
        invalidate()
    }

    fun c(position: Int) {
        selectedPage = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (radius * 6).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // The dots stand centred, 4 radii apart, from startX
        val step = radius * 4
        val left = startX + (width - step * (pages - 1)) / 2
        for (page in 0 until pages) {
            paint.color = if (page == selectedPage) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(left + step * page, height / 2f, radius, paint)
        }
    }
}
