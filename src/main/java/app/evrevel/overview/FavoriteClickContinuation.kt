/*
 * Runs as a coroutine body that toggles one item's favorite state through the view model's remove
 * or add use case, chosen by isFavorite, and then reports the outcome through the view model's
 * flows.
 */
package app.evrevel.overview

import kotlinx.coroutines.CoroutineScope
import app.result2.Result

class FavoriteClickContinuation(
    private val isFavorite: Boolean,
    private val viewModel: SharedCartOverviewViewModel,
    private val itemId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = if (isFavorite) {
            // remove favorite
            viewModel.removeFavoriteUseCase.invoke(itemId)
        } else {
            // add new favorite
            viewModel.addFavoriteUseCase.invoke(itemId)
        }
        // Only a Result.Failure counts as an error; any other result emits true on
        // migrationChannel.
        if (result is Result.Failure) {
            viewModel.navigationEvents.emit("t_error_favourite")
            viewModel.selectedItems.value = viewModel.selectedItems.value
        } else {
            viewModel.migrationChannel.emit(true)
        }
    }
}
