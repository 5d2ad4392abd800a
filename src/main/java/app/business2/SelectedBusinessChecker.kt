/*
 * Decides where the app should go on launch by checking the business saved in the app state. If
 * there is no app state, the result is a failure. If no group is stored, the result is the
 * business-selection destination. Otherwise the business is looked up by its slug. Only a network
 * not-found error leads to the selection screen; a successful lookup or any other error gives
 * null, meaning no redirect.
 */
package app.business2

import app.business.data.BusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.navigation.Destination
import app.repository2.AppRepository
import app.result2.Result
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * This class determines whether the user needs to pick with business should be selected on launch
 */
class SelectedBusinessChecker(
    private val appStateRepository: AppRepository,
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, Destination?>(coroutineDispatcher) {

    override suspend fun perform(args: Unit): Result<Destination?> {
        // The UNKNOWN failure means callers get no destination at all, unlike every other branch,
        // which succeeds.
        val appState = appStateRepository.getAppState() ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        val businessLinkGroup = appState.group ?: return Result.Success(Destination.BUSINESS_LAUNCH_SELECT)
        return try {
            // The fetched business is discarded. Only whether the call, wrapped in queryRetry(3),
            // throws decides the outcome.
            queryRetry(3) { businessRepository.getBusinessBySlug(businessLinkGroup.p as String) }
            Result.Success(null)
        } catch (exception: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of becoming a
            // result.
            if (exception is CancellationException) throw exception
            if (exception is NetworkException && exception.code == ErrorType.ErrorCode.DATA_NOT_FOUND) {
                Result.Success(Destination.BUSINESS_LAUNCH_SELECT)
            } else {
                // Errors other than not-found, such as failures to reach the server, keep the
                // stored business and do not force reselection.
                Result.Success(null)
            }
        }
    }
}
