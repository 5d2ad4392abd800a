/*
 * Counts items for the current user's company through the remote source. The base use case runs
 * the work on the supplied dispatcher.
 */
package app.cip.usecase

import app.remote2.ApiDataSource as CipRemoteSource
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.result2.wrapNonNull
import app.subscription.UserRepository
import com.quarirel.core.domain.model.user.User
import core.result.ErrorType
import kotlinx.coroutines.CoroutineDispatcher

class GetCipCountUseCase(
    private val userRepository: UserRepository,
    private val cipRepository: CipRemoteSource,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, Int>(coroutineDispatcher) {

    override suspend fun perform(params: Unit): Result<Int> {
        val user: User? = userRepository.getCurrentUser()
        // A missing user and a user without a company id both end up as null here. The id is sent
        // to the remote call as a string.
        val companyId = user?.companyId?.toString()
        // With no company id, no fetch happens and a failure with the UNKNOWN code and no cause is
        // returned.
        return when (companyId != null) {
            true -> Result.wrapNonNull (
                cipRepository.fetchCount(companyId)
            )
            else -> Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        }
    }

}
