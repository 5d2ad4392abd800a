/*
 * Holds the display state for a coupon card: membership and login flags, texts, whether it is
 * expanded, and a fixed star icon.
 */
package wh

import com.quarirel.mojemetrosk.R

class CouponCardState(
    val isStarMember: Boolean,
    val isLoggedIn: Boolean,
    val showsAction: Boolean,
    val title: String?,
    val subtitle: String?,
    val myCouponsTitle: String,
    val state: ExpandState
) {

    enum class ExpandState {
        COLLAPSED,
        EXPANDED
    }

    val iconRes = R.drawable.ic_mstar
}
