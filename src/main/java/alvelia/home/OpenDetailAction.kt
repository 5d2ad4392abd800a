package alvelia.home

import app.coupon.collection.CouponViewData
//P09 import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity

/**
 * Coupon click handler that opens the detail screen for the coupon's id.
 */
class OpenDetailAction(val fragment: AlveLiaHomeFragment) : (CouponViewData) -> Unit {
  override fun invoke(coupon: CouponViewData) {
//P09     AlveLiaDetailActivity.launcher.launch(fragment.requireContext(), coupon.id)
  }
}
