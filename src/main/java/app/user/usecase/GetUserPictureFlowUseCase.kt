/*
 * Streams a repeatedly refreshed subscription lookup whose behaviour depends on the stored last
 * sync time. A null sync time emits a single USER_NOT_LOGGED failure. Otherwise the lookup runs
 * once at start and again on every user change. flatMapLatest cancels the inner stream whenever
 * the sync time changes, including any lookup in progress.
 */
package app.user.usecase

import app.result2.wrapNonNull
import app.domain.usecase2.FlowResultUseCase
import app.media4.MediaInfo
import app.result2.Result
import app.subscription.UserRepository
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetUserPictureFlowUseCase(
    val userRepository: UserRepository,coroutineDispatcher: CoroutineDispatcher
): FlowResultUseCase<Unit, MediaInfo?>(coroutineDispatcher){
    override fun performFlow(params: Unit): Flow<Result<MediaInfo?>> {
        return userRepository.observeLastSyncTime()
            .flatMapLatest { lastTime ->
                if (lastTime == null) {
                    flowOf(Result.Failure(ErrorType.USER_NOT_LOGGED, null))
                } else {
                    // Emit once immediately, then again on every user change
                    userRepository.observeUserChanges().onStart { emit(Unit) }.map {
                        // Each tick queries getSubscription through queryRetry(3) and passes the
                        // value to Result.wrapNonNull.
                        Result.wrapNonNull(queryRetry(3) { userRepository.getSubscription() })
                    }

                }
            }

    }
}
