package wh

import app.result.Result
import com.quarirel.metro_common.homescreen.alveliaFab.AlveLiaFabView

/**
 * Run once the expanded coupons card is laid out: widens the card to the floating buttons' row
 * (written from its caller: the class was missing).
 */
class AlveLiaLayoutRunnable(
    private val fab: AlveLiaFabView,
    @Suppress("UNUSED_PARAMETER") state: Result<CouponCardState>,
    private val targetWidth: Int
) : Runnable {
    override fun run() {
        fab.startAnimation(WidthAnimation(fab, targetWidth).apply { duration = 300L })
    }
}
