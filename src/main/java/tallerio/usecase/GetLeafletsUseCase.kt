/*
 * For each token the app repository emits, fetches invoice keys through the order fetcher using
 * queryRetry(3), and wraps the outcome with Result.wrapNonNull.
 */
package tallerio.usecase

import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import app.result2.wrapNonNull
import app.model.invoice.InvoiceKey
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.mapLatest
import orderhistory.remote.OrderFetcher

class GetLeafletsUseCase(
    private val leafletsRepository: OrderFetcher,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowResultUseCase<Unit, List<InvoiceKey>>(coroutineDispatcher) {
    /**
     * mapLatest cancels an unfinished fetch when a newer token arrives. A null token is passed on
     * as an empty string.
     */
    override fun performFlow(params: Unit) =
        appStateRepository.observeToken().mapLatest { token ->
            Result.wrapNonNull(queryRetry(3) { leafletsRepository.fetch(token.orEmpty()) })
        }
}
