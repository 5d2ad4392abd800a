/*
 * Re-emits everything derived from each my-offers state while that state is current.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class CouponFlatMapLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, value: Unit) {
        // transformLatest cancels work for the previous state when a new state arrives.
        collector.emitAll(
            viewModel.areMyOffersActiveUseCase.observe()
                .transformLatest { state -> CouponPointsFlatMapLambda(viewModel).invoke(this, state) }
        )
    }
}
