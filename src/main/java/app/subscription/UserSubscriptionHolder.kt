package app.subscription

import app.user.usecase.DownloadUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Groups the repository and download use case shared by the subscription invokers.
 */
class UserSubscriptionHolder(
    val userRepository: UserRepository,
    val downloadUserUseCase: DownloadUserUseCase,
) {
    /**
     * Downloads the user now, and again on each change of the user's sync state, in [scope].
     */
    fun observeSubscription(scope: CoroutineScope) {
        scope.launch { SubscribeToUserEmitter(this@UserSubscriptionHolder)() }
        flowOf<Any>(Unit).transformLatest { SubscribeToUserFlatMap(this@UserSubscriptionHolder)(this, it) }.launchIn(scope)
    }
}
