/*
 * Combines a coupon list with home screen data into a single Resource.Success carrying
 * CampaignInfo, which is sent to the upstream collector. Missing member info falls back to empty
 * text or zero points.
 */
package alvelia.home

import app.coupon.collection.CouponViewData
import app.display.Formats
import app.brivoro.usecase.GetAlveLiaHomeScreenDataUseCase
import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

class ParseDataMapper<T>(
    private val upstream: FlowCollector<Any?>,
    private val screenState: GetAlveLiaHomeScreenDataUseCase.HomeScreenData,
    private val unitLabel: String,
    private val footer: String,
    private val footerLabel: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast is unchecked: each upstream value is taken to be the finished coupon list.
        val coupons = (value as List<CouponViewData>)
        val active: Boolean = screenState.executive
        val eligible: Boolean = !screenState.hasNoPoints
        val tier: String = screenState.memberStatus?.info?.tierName ?: ""
        // Without member info this reads "0 " followed by unitLabel; 1200 points give "1200 "
        // followed by unitLabel.
        val pt = "${screenState.memberStatus?.info?.points ?: 0} $unitLabel"
        // The subtitle is empty when there is no expiry date; otherwise it is footerLabel, a colon
        // and the formatted date.
        val exp = screenState.memberStatus?.info?.expiryDate?.let {
            "$footerLabel: ${Formats.formatDate(it)}"
        } ?: ""
        upstream.emit(
            Resource.Success(
                data = CampaignInfo(
                    isActive = active,
                    name = tier,
                    points = pt,
                    subtitle = exp,
                    isEligible = eligible,
                    coupons = coupons,
                    pictureUrl = screenState.memberStatus?.details?.first.orEmpty(),
                    campaignDescription = screenState.description,
                    fullRulesText = footer,
                    fullRulesUrl = screenState.memberStatus?.details?.second.orEmpty(),
                )
            )
        )
    }
}
