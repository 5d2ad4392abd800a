/*
 * Opens AlveLiaDetailActivity for a tapped coupon, passing the fragment's context and the coupon's
 * getId() value.
 */
package alvelia.home

import app.coupon.collection.CouponViewData
import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity

class OpenDetailAction(val fragment: AlveLiaHomeFragment) : (CouponViewData) -> Unit {
  override fun invoke(coupon: CouponViewData) {
    AlveLiaDetailActivity.start(fragment.requireContext(), coupon.getId())
  }
}
