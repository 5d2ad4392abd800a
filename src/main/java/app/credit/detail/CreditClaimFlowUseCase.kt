/*
 * Supplies a flow of paged PlaceEntity items for one InvoiceStatus by passing
 * createPagerWithDefaults a factory that builds a new CreditClaimPagingSource on each call. The
 * dispatcher goes to the PagingUseCase base.
 */
package app.credit.detail

import androidx.paging.PagingData
import app.api.graphql.InvoiceStatus
import app.credit.paging.CreditClaimPagingSource
import app.domain.usecase2.PagingUseCase
import app.media2.RemoteMediaDataSource
import app.model3.PlaceEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.paging.createPagerWithDefaults

/**
 * Pages credit claims with the given invoice status.
 */
class CreditClaimFlowUseCase(
         val creditClaimRepository: RemoteMediaDataSource,
                                    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<InvoiceStatus, PlaceEntity>(coroutineDispatcher) {
    /**
     * The parameter named company is the CoroutineScope handed to each paging source, and the
     * status parameter becomes the source's type.
     */
    override suspend fun perform(parameter: InvoiceStatus, company: CoroutineScope): Flow<PagingData<PlaceEntity>> =
            createPagerWithDefaults(
                    factory = {
                        CreditClaimPagingSource(
                                type = parameter,
                                creditClaimRepository = creditClaimRepository,
                                coroutineScope = company
                        )
                    }
            )
}
