/*
 * Streams the translation for the key derived from the current price type. For every translated
 * text, it builds coupons through CouponViewDataMapper, using the invoke argument as the price
 * suffix.
 */
package alvelia.home

import app.availability.getKey
import app.model2.VenueSchedule
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector

class CouponsFlatMapLambda(
    private val viewModel: AlveLiaHomeScreenViewModel,
    private val appState: AppState,
    private val coupons: List<VenueSchedule>,
    private val threshold: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: String) = with(viewModel) {
        translator.streamTranslation(getKey(appState.priceType))
            .collect(
                CouponViewDataMapper(collector, coupons, appState, it, threshold)
            )
    }
}
