/*
 * Final stage of the parse chain: it collects the coupon flow built from the screen's coupons,
 * using the member's points as the availability threshold (0 when absent), and hands each list to
 * ParseDataMapper.
 */
package alvelia.home

import app.brivoro.usecase.GetAlveLiaHomeScreenDataUseCase
import kotlinx.coroutines.flow.FlowCollector

class ParseNestedFlatMapLambda(
    private val viewModel: AlveLiaHomeScreenViewModel,
    private val screenState: GetAlveLiaHomeScreenDataUseCase.HomeScreenData,
    private val homeId: String,
    private val languageKey: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: String) = with(viewModel) {
        val coupons = screenState.coupons
        val threshold = screenState.memberStatus?.info?.points ?: 0
        // The argument order maps homeId to the unit label, the rules text to the footer, and
        // languageKey to the footer label.
        mapCouponsToCouponViewHolderData(coupons, threshold)
            .collect(
                ParseDataMapper(collector, screenState, homeId, it, languageKey)
            )
    }
}
