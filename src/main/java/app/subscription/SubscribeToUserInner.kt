/*
 * Runs the holder's user download use case once per call, with Unit.
 */
package app.subscription

class SubscribeToUserInner(
    private val holder: UserSubscriptionHolder,
) {
    suspend operator fun invoke(event: Unit) {
        holder.downloadUserUseCase(Unit)
    }
}
