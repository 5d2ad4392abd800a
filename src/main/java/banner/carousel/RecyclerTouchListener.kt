/*
 * Watches touches on a RecyclerView through a GestureDetector, and each scroll gesture update
 * calls scrollCallback. onInterceptTouchEvent clicks the child under the touch when the detector
 * reports the event handled. Returning true routes the rest of that gesture to onTouchEvent, which
 * does nothing.
 */
package banner.carousel

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(
    context: Context,
    private val scrollCallback: () -> Unit
) : RecyclerView.OnItemTouchListener {
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            scrollCallback()
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // Both conditions must hold, so a touch over empty space never clicks.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            child.performClick()
            return true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
