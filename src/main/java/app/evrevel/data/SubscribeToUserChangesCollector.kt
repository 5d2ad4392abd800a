/*
 * Turns a user-change call into a refresh emission on the shared cart service, only once it
 * reports initialized.
 */
package app.evrevel.data

internal class SubscribeToUserChangesCollector(
    private val service: SharedCartService,
) {

    suspend operator fun invoke(userId: Long) {
        if (service.initialized) {
            service.refreshSignal.emit(Unit)
        }
    }
}
