package app.itemdetail

import kotlinx.coroutines.CoroutineScope

class FavoriteClickCoroutine(private val viewModel: ItemDetailViewModel) : suspend (CoroutineScope) -> Unit {

    // Only a signed-in user can toggle the favorite flag; otherwise a login is requested.
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.userRepository.getCurrentUser() != null) {
            // The state is flipped before the change event is emitted, so listeners read the
            // toggled value.
            viewModel.watchdogActiveState.value = !viewModel.isFavorite
            viewModel.favoriteChangedEvents.emit(Unit)
        } else {
            viewModel.loginRequiredEvents.emit(Unit)
        }
    }
}
