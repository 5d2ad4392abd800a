package app.business.usecase2

import app.bravarix.usecase.wrapNonNull
import app.business.data.BusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetBusinessByIdUseCase(
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
) :
    CoroutineResultUseCase<String, Any>(coroutineDispatcher) {
    /**
     * queryRetry(3) wraps both the repository call and Result.wrapNonNull, so each attempt repeats
     * the lookup.
     */
    override suspend fun execute(businessId: String): Result<Any> =
        queryRetry(3) { Result.wrapNonNull(businessRepository.getBusinessDetails(businessId)) }

}
