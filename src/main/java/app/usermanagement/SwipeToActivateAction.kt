/*
 * Suspending action that emits its user id to the view model's activationRequests; the scope
 * argument goes unused.
 */
package app.usermanagement

import kotlinx.coroutines.CoroutineScope

internal class SwipeToActivateAction(
    private val viewModel: UserManagementViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activationRequests.emit(userId)
    }

}
