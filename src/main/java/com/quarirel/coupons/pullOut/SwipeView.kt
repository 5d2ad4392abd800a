package com.quarirel.coupons.pullOut

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.coupons.pullout.SwipeDragCallback

/**
 * A panel whose first child is dragged to the right; released past the threshold, it calls the
 * swipe listener (written from its callers: the class was missing).
 */
class SwipeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val dragCallback = SwipeDragCallback(this)
    var dragHelper: ViewDragHelper = ViewDragHelper.create(this, dragCallback)
    var isPastThreshold = false
    var isDraggingRight = false
    var dismissed = false
    var dragState = ViewDragHelper.STATE_IDLE
    var onSwiped: (() -> Unit)? = null

    fun setOnSwipeListener(listener: () -> Unit) {
        onSwiped = listener
    }

    /** Puts the content back at its start, ready for another swipe. */
    fun reset() {
        dismissed = false
        isPastThreshold = false
        getContentView(this)?.let { it.offsetLeftAndRight(-it.left) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    companion object {
        fun getContentView(view: SwipeView): View? = if (view.childCount > 0) view.getChildAt(0) else null
    }
}
