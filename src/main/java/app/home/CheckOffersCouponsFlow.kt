/*
 * Transforms each String from upstream into Unit emissions by fetching the "my_offers.fab"
 * translation once and running CouponsInnerFlow on it through transformLatest.
 */
package app.home

import app.coupons.CouponsUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class CheckOffersCouponsFlow(
    private val viewModel: HomeViewModel,
    private val couponsUiState: CouponsUiState,
) : suspend (FlowCollector<Unit>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, upstreamValue: String) {
        // The upstream string is passed as couponId, while the translation becomes
        // CouponsInnerFlow's own upstream value; emitAll returns only when that inner flow
        // completes.
        collector.emitAll(
            flowOf(viewModel.translator.fetchTranslation("my_offers.fab")).transformLatest(
                CouponsInnerFlow(
                    viewModel = viewModel,
                    couponsUiState = couponsUiState,
                    couponId = upstreamValue
                )
            )
        )
    }
}
