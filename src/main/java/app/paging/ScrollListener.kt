/*
 * Reports scroll direction to a NotificationListener while ignoring small moves. A vertical delta
 * under 5 pixels is dropped, so dy=3 reports nothing, dy=8 reports SCROLL_DOWN and dy=-7 reports
 * SCROLL_UP.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView
import app.notification.listener.NotificationListener

class ScrollListener(
    private val scrollHandler: NotificationListener
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val absDy = Math.abs(dy)
        if (absDy >= 5) {
            when {
                dy > 0 -> scrollHandler.onNotificationChanged(ScrollDirection.SCROLL_DOWN)
                else -> scrollHandler.onNotificationChanged(ScrollDirection.SCROLL_UP)
            }
        }
    }
}
