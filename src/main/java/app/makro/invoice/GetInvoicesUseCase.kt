/*
 * Exposes the invoice list as a paged Flow of StoreRecord, filtered by an optional price range,
 * date range and VAT flag. The filters go straight to the data source, together with the remote
 * API and the scope.
 */
package app.makro.invoice

import app.domain.usecase2.PagingUseCase
import androidx.paging.PagingData
import app.invoice.data.GetInvoicesDataSource
import app.model5.StoreRecord
import app.paging.createPager
import app.remote.RemoteApiLegacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class GetInvoicesUseCase(private val repository: RemoteApiLegacy, coroutineDispatcher: CoroutineDispatcher) :
        PagingUseCase<GetInvoicesUseCase.GetInvoicesUseCaseParams, StoreRecord>(coroutineDispatcher) {

    /**
     * Every field is nullable and no bounds are checked here, so each value is forwarded as it is,
     * in this order, to GetInvoicesDataSource.
     */
    data class GetInvoicesUseCaseParams(
            val priceFrom: Double?,
            val priceTo: Double?,
            val dateFrom: Long?,
            val dateTo: Long?,
            val withVat: Boolean?,
    )

    override suspend fun perform(source: GetInvoicesUseCaseParams, coroutineScope: CoroutineScope): Flow<PagingData<StoreRecord>> {
        return createPager {
            GetInvoicesDataSource(source.priceFrom,
                source.priceTo, source.dateFrom, source.dateTo, source.withVat, repository, coroutineScope)
        }
    }
}
