/*
 * With a current user, sets registerPriceState to whether no stock watchdog id is pending and
 * emits a click event; without one, emits a login prompt.
 */
package app.itemdetail

class StockWatchdogClickCoroutine(private val viewModel: ItemDetailViewModel) {
    suspend fun invokeSuspend() {
        val user = viewModel.userRepository.getCurrentUser()
        if (user != null) {
            viewModel.registerPriceState.value = viewModel.pendingTitle == null
            viewModel.clickEvents.emit(Unit)
        } else {
            viewModel.loginPromptEvents.emit(Unit)
        }
    }
}
