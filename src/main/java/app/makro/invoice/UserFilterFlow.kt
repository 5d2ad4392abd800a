/*
 * Maps each app state to a retried request for the user filter value and emits one Result per
 * incoming state, in order.
 */
package app.makro.invoice

import app.catalog.TaxMode
import app.result2.Result
import app.result2.wrapNonNull
import com.quarirel.core.domain.model.appState.AppState
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFilterFlow(
    private val source: Flow<AppState>,
    private val useCase: GetUserFilterUseCase,
) :
    Flow<Result<Double>> {
    override suspend fun collect(collector: FlowCollector<Result<Double>>) {
        source
            .collect {
                val result = queryRetry(times = 3) {
                    // includeHidden is true only when the state's priceType is TaxMode.WithTax;
                    // any other mode sends false.
                    Result.wrapNonNull(
                        useCase.repository.getUserFilter(
                            includeHidden = it.priceType == TaxMode.WithTax
                        )
                    )
                }

                collector.emit(result)
            }
    }
}
