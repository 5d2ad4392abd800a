/*
 * Runs one business search through the repository inside queryRetry and wraps the returned paging
 * result in Result.Success, taking no input since params is Unit.
 */
package app.business.usecase

import app.business.data.BusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.paging2.CursorPagingResult
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import model.Business

class GetBusinessesItemCountUseCase constructor(
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, CursorPagingResult<Business>>(coroutineDispatcher) {

    override suspend fun perform(
        params: Unit,
    ): Result<CursorPagingResult<Business>> {
        val result = queryRetry(1) {
            businessRepository.searchByKeyword(
                keyword = "",
                page = null,
                size = 2,
            )
        }

        // Success is built directly, so this method never returns a failure variant itself.
        return Result.Success(result)
    }
}
