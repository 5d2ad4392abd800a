/*
 * Exposes the items of one invoice as a paged Flow. Each page source is built from the invoice id,
 * the legacy remote API and the caller's coroutine scope.
 */
package app.makro.invoice

import app.domain.usecase2.PagingUseCase
import androidx.paging.PagingData
import app.invoice.data.GetInvoiceItemsByIdDataSource
import app.model5.InvoiceItem
import app.paging.createPager
import app.remote.RemoteApiLegacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class GetInvoiceUseCase(private val repository: RemoteApiLegacy, coroutineDispatcher: CoroutineDispatcher) : PagingUseCase<String, InvoiceItem>(coroutineDispatcher) {
    override suspend fun perform(source: String, coroutineScope: CoroutineScope): Flow<PagingData<InvoiceItem>> {
        // Each time the factory runs, it creates a fresh data source from the same three inputs.
        return createPager(
                factory = {
                    GetInvoiceItemsByIdDataSource(source, repository, coroutineScope)
                }
        )
    }
}
