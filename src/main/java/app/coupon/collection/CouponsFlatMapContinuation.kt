/*
 * Streams coupon view lists into the caller's collector from two translation flows. The outer flow
 * gives the unit label, and the inner one, keyed by the price type, gives the tax label.
 */
package app.coupon.collection

import app.availability.getKey
import app.model2.VenueSchedule
import app.result3.Resource
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Re-maps the coupons whenever the unit label or the tax label translation changes.
internal suspend fun FlowCollector<Resource<List<CouponViewData>>>.couponsFlatMap(
    viewModel: CouponCollectionViewModel,
    appState: AppState,
    coupons: List<VenueSchedule>,
    threshold: Int
) {
    // transformLatest cancels the inner collection when a new unit label arrives, so no list built
    // with an old unit label is sent after that. emitAll suspends for as long as the outer flow
    // runs.
    emitAll(
        viewModel.translator.streamTranslation("t_package_id").transformLatest { translation ->
            viewModel.translator.streamTranslation(getKey(appState.priceType))
                .collect(CouponDataCollector(this, coupons, appState, translation, threshold))
        }
    )
}
