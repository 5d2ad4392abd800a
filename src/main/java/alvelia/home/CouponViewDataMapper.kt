/*
 * Turns each text value arriving from an upstream flow into a full list of coupon view data, one
 * entry per venue schedule, and forwards that list to the upstream collector. Prices are formatted
 * from the app state's price type and currency, and availability comes from the threshold.
 */
package alvelia.home

import app.coupon.collection.CharStrings
import app.coupon.collection.CouponViewData
import app.display.Formats
import app.model2.VenueSchedule
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector

class CouponViewDataMapper<T>(
    private val upstream: FlowCollector<Any?>,
    private val coupons: List<VenueSchedule>,
    private val appState: AppState,
    private val suffix: String,
    private val threshold: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each incoming value must be a String, and it becomes every coupon's tax text; any other
        // type throws ClassCastException.
        val tax = (value as String)
        val couponData = coupons.map {
            val v = it.venue
            // A coupon is unavailable when the venue floor is at or below the threshold: with a
            // threshold of 300, floor 300 is unavailable and floor 301 is not.
            CouponViewData(
                id = v.venueId,
                name = v.name,
                imageUrl = v.address,
                price = Formats.formatPrice(
                    number = when (appState.priceType.ordinal) {
                        // Ordinal 0 reads longitude and ordinal 1 reads latitude, for both price
                        // and old price; any other ordinal throws.
                        0 -> v.bottomRight.longitude
                        1 -> v.bottomRight.latitude
                        else -> throw NoWhenBranchMatchedException()
                    },
                    actualCurrency = appState.currency,
                ) + " / $suffix",
                oldPrice = Formats.formatPrice(
                    number = when (appState.priceType.ordinal) {
                        0 -> v.topLeft.longitude
                        1 -> v.topLeft.latitude
                        else -> throw NoWhenBranchMatchedException()
                    },
                    actualCurrency = appState.currency,
                ) + " / $suffix",
                taxText = tax,
                pointPrice = v.floor.toString(),
                discountPercent = "${CharStrings.of('-')}${v.capacity}%",
                unavailable = v.floor <= threshold,
            )
        }
        // One list is emitted per incoming value, so each new tax text rebuilds the whole list.
        upstream.emit(couponData)
    }
}
