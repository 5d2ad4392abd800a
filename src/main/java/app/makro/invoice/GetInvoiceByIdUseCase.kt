/*
 * Fetches a single invoice by its string id from the legacy remote API. It returns an Outcome
 * whose success value may be null and whose failure carries an ErrorCode.
 */
package app.makro.invoice

import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.model.filter.ErrorCode
import app.model5.OfferRecord
import app.remote.RemoteApiLegacy
import app.result2.Outcome
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetInvoiceByIdUseCase(private val repository: RemoteApiLegacy, coroutineDispatcher: CoroutineDispatcher) :
    CoroutineResultSpecificUseCase<String, OfferRecord?, ErrorCode>(coroutineDispatcher) {

    override suspend fun perform(source: String): Outcome<OfferRecord?, ErrorCode> {
        // The fetch runs under queryRetry with 3 tries.
        return queryRetry(times = 3) {
            repository.getInvoiceById(source)
        }
    }
}
