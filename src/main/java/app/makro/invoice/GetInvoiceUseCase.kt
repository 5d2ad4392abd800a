package app.makro.invoice

import app.domain.usecase2.PagingUseCase
import app.invoice.data.GetInvoiceItemsByIdDataSource
import app.remote.RemoteApiLegacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GetInvoiceUseCase(private val repository: RemoteApiLegacy, coroutineDispatcher: CoroutineDispatcher) : PagingUseCase<String, Any?>(coroutineDispatcher) {
    override suspend fun perform(source: String, coroutineScope: CoroutineScope): Any {
        // Each creator call builds a new data source for the same id, tied to the caller's scope.
        return createPager(
                dataSourceCreator = {
                    GetInvoiceItemsByIdDataSource(source, repository, coroutineScope)
                }
        )
    }
}
