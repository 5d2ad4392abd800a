/*
 * Keeps the view model's selectedItems equal to the user's favorites among the first cart group's
 * item ids. It runs until cancelled, and returns immediately if there is no current user. A new
 * group list restarts the inner flow with fresh ids through flatMapLatest.
 */
package app.evrevel.overview

import extensions.throttleFirst
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class FavoritesSubscriptionJob(private val viewModel: SharedCartOverviewViewModel) {

    suspend operator fun invoke() {
        viewModel.userRepository.getCurrentUser() ?: return

        // Empty group lists are dropped, so selectedItems keeps its last value instead of being
        // cleared.
        viewModel.sharedCartService.observeGroups()
            .filter { it.isNotEmpty() }
            .map { it.first().items.map { item -> item.id } }
            .flatMapLatest { favoriteIds ->
                merge(
                    viewModel.userManager.observeFavoritesChanged(),
                    viewModel.migrationChannel
                )
                    .throttleFirst(500L)
                    .onStart { emit(true) } // to initially get the favorites too
                    .onEach {
                        // Favorite changes and migration signals trigger this refilter at most
                        // once per 500 ms.
                        val favoriteItems = viewModel.userManager.filterFavoriteArticles(favoriteIds)
                        viewModel.selectedItems.value = favoriteItems
                    }
            }.collect()
    }
}
