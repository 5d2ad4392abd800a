/*
 * Loads one business's details by id as a coroutine use case, with model.Account used under the
 * alias BusinessDetails.
 */
package app.business.usecase2

import app.result2.wrapNonNull
import app.business.data.BusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import model.Account as BusinessDetails

class GetBusinessByIdUseCase(
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
) :
    CoroutineResultUseCase<String, BusinessDetails>(coroutineDispatcher) {
    /**
     * The repository lookup is wrapped by Result.wrapNonNull, and the whole block is passed to
     * queryRetry with an argument of 3.
     */
    override suspend fun perform(businessId: String): Result<BusinessDetails> =
        queryRetry(3) { Result.wrapNonNull(businessRepository.getBusinessDetails(businessId)) }

}
