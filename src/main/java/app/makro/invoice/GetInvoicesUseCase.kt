package app.makro.invoice

import app.domain.usecase2.PagingUseCase
import app.invoice.data.GetInvoicesDataSource
import app.remote.RemoteApiLegacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GetInvoicesUseCase(private val repository: RemoteApiLegacy, coroutineDispatcher: CoroutineDispatcher) :
        PagingUseCase<GetInvoicesUseCase.GetInvoicesUseCaseParams, Any?>(coroutineDispatcher) {

    /**
     * Every filter is nullable.
     */
    data class GetInvoicesUseCaseParams(
            val priceFrom: Double?,
            val priceTo: Double?,
            val dateFrom: Long?,
            val dateTo: Long?,
            val withVat: Boolean?,
    )

    override suspend fun perform(source: GetInvoicesUseCaseParams, coroutineScope: CoroutineScope): Any {
        return createPager {
            // Arguments are positional. Price and date bounds share types, so reordering the
            // constructor would swap them without a compile error.
            GetInvoicesDataSource(source.priceFrom,
                source.priceTo, source.dateFrom, source.dateTo, source.withVat, repository, coroutineScope)
        }
    }
}
