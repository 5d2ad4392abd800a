package app.subscription

import app.user.usecase.DownloadUserUseCase

/**
 * Groups the repository and download use case shared by the subscription invokers.
 */
class UserSubscriptionHolder(
    val userRepository: UserRepository,
    val downloadUserUseCase: DownloadUserUseCase,
)
