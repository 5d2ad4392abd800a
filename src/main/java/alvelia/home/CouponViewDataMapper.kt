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
        // The translator emits strings, so the cast assumes a String; any other value throws
        // ClassCastException.
        val tax = (value as String)
        val couponData = coupons.map {
            val v = it.venue
            CouponViewData(
                couponId = v.venueId,
                br1 = v.name,
                br2 = v.address,
                price1 = Formats.formatPrice(
                    amount = when (appState.priceType.ordinal) {
                        // Price type ordinal 0 takes the pair's second value, ordinal 1 the first;
                        // any other ordinal throws.
                        0 -> v.bottomRight.second
                        1 -> v.bottomRight.first
                        else -> throw NoWhenBranchMatchedException()
                    },
                    currency = appState.currency,
                ) + " / $suffix",
                price2 = Formats.formatPrice(
                    amount = when (appState.priceType.ordinal) {
                        0 -> v.topLeft.second
                        1 -> v.topLeft.first
                        else -> throw NoWhenBranchMatchedException()
                    },
                    currency = appState.currency,
                ) + " / $suffix",
                tax = tax,
                points = v.floor.toString(),
                discount = "${CharStrings.of('-')}${v.capacity}%",
                hasNoPoints = v.floor <= threshold,
            )
        }
        // One list per tax label; no coupons still emits an empty list.
        upstream.emit(couponData)
    }
}
