package app.makro.invoice

import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.remote.RemoteApiLegacy
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetInvoiceByIdUseCase(private val repository: RemoteApiLegacy, coroutineDispatcher: CoroutineDispatcher) :
    CoroutineResultSpecificUseCase<String, Any?>(coroutineDispatcher) {

    override suspend fun execute(source: String): Any? {
        // The fetch runs under queryRetry with maxRetries = 3, and its result is returned untyped.
        return queryRetry(maxRetries = 3) {
            repository.fetchDetails(source)
        }
    }
}
