/*
 * Drives a horizontal swipe-to-dismiss of a SwipeView's content view through ViewDragHelper,
 * keeping the drag state in fields on the SwipeView. Position changes set the direction and
 * threshold flags. Release animates the content back to x = 0 and, past the threshold, marks it
 * dismissed and posts onSwiped. Each later switch to idle while dismissed posts onSwiped again.
 */
package app.coupons.pullout

import android.view.View
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.quarirel.coupons.pullOut.SwipeView
import kotlin.math.abs

/**
 * Callback for drag state changes, tracks swipe threshold and settles view.
 */
class SwipeDragCallback(private val swipeView: SwipeView) : ViewDragHelper.Callback() {
    override fun tryCaptureView(
        child: View,
        pointerId: Int,
    ): Boolean = child === SwipeView.getContentView(swipeView)

    override fun getViewHorizontalDragRange(child: View): Int = swipeView.width

    override fun clampViewPositionHorizontal(
        child: View,
        left: Int,
        dx: Int,
    ): Int = left.coerceAtLeast(0)

    override fun onViewReleased(
        releasedChild: View,
        xvel: Float,
        yvel: Float,
    ) {
        // A true result means the settle still needs frames, so the view is invalidated to keep
        // the animation running.
        if (swipeView.dragHelper.settleCapturedViewAt(0, 0)) {
            if (!swipeView.isPastThreshold) {
                ViewCompat.postInvalidateOnAnimation(swipeView)
            }
        }
        if (swipeView.isPastThreshold) {
            swipeView.dismissed = true
            SwipeView.getContentView(swipeView)?.post(swipeView.onSwiped?.let { Runnable(it) })
        }
    }

    override fun onViewPositionChanged(
        changedView: View,
        left: Int,
        top: Int,
        dx: Int,
        dy: Int,
    ) {
        swipeView.isDraggingRight = left > 0
        // The swipe counts as past the threshold once |left| exceeds 20% of the width: a width of
        // 1000 gives 1000 - 800 = 200.
        swipeView.isPastThreshold = abs(left) > swipeView.width - swipeView.width * 0.8
    }

    override fun onViewDragStateChanged(state: Int) {
        if (state != swipeView.dragState) {
            if (state == ViewDragHelper.STATE_IDLE && swipeView.dismissed) {
                SwipeView.getContentView(swipeView)?.post(swipeView.onSwiped?.let { Runnable(it) })
            }
        }
        swipeView.dragState = state
    }
}
