/*
 * Runs the holder's user download use case once, with Unit.
 */
package app.subscription

class SubscribeToUserEmitter(
    private val holder: UserSubscriptionHolder,
) {
    suspend operator fun invoke() {
        holder.downloadUserUseCase(Unit)
    }
}
