/*
 * Same shape for blocking: emits its user id to the view model's blockRequests, ignoring the
 * scope.
 */
package app.usermanagement

import kotlinx.coroutines.CoroutineScope

internal class SwipeToBlockAction(
    private val viewModel: UserManagementViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.blockRequests.emit(userId)
    }

}
