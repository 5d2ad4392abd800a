/*
 * Turns each emitted tax label into a full list of coupon rows, built from the captured schedules,
 * app state, unit label and point threshold, and sends it downstream wrapped in Resource.Success.
 * Every emission rebuilds the whole list from the same schedules.
 */
package app.coupon.collection

import app.catalog.TaxMode
import app.display.Formats.formatPrice
import app.model2.VenueSchedule
import app.result3.Resource
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector

internal class CouponDataCollector<T>(
    private val downstream: FlowCollector<Resource<List<CouponViewData>>>,
    private val coupons: List<VenueSchedule>,
    private val appState: AppState,
    private val unitLabel: String,
    private val pointThreshold: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is treated as the tax label, and a value that is not a String makes this cast
        // throw.
        val taxLabel = value as String
        // Each price string is the formatted amount, then " / ", then the unit label. A capacity
        // of 15 gives "-15%". With threshold 100, floor 120 stays available.
        val data = coupons.map { schedule ->
            val venue = schedule.venue
            // Without tax reads the price's value (latitude), with tax its value with tax (longitude).
            // A floor equal to the threshold counts
            // as unavailable, e.g. threshold 100 and floor 100.
            CouponViewData(
                id = venue.venueId,
                name = venue.name,
                imageUrl = venue.address,
                price = "${formatPrice(
                    when (appState.priceType) {
                        TaxMode.WithOutTax -> venue.bottomRight.latitude
                        TaxMode.WithTax -> venue.bottomRight.longitude
                    },
                    appState.currency
                )} / $unitLabel",
                oldPrice = "${formatPrice(
                    when (appState.priceType) {
                        TaxMode.WithOutTax -> venue.topLeft.latitude
                        TaxMode.WithTax -> venue.topLeft.longitude
                    },
                    appState.currency
                )} / $unitLabel",
                taxText = taxLabel,
                pointPrice = venue.floor.toString(),
                discountPercent = "-${venue.capacity}%",
                unavailable = venue.floor <= pointThreshold
            )
        }
        // Every label sends a fresh success list. No loading or error state is sent from here.
        downstream.emit(Resource.Success(data))
    }
}
