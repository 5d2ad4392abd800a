package alvelia.home

import app.coupon.collection.CouponViewData

/**
 * Campaign details shown on the AlveLia home screen.
 */
class CampaignInfo(
  val isActive: Boolean,
  val name: String,
  val points: String,
  val subtitle: String,
  val isEligible: Boolean,
  val coupons: List<CouponViewData>,
  val pictureUrl: String,
  val campaignDescription: String,
  val fullRulesText: String,
  val fullRulesUrl: String
)
