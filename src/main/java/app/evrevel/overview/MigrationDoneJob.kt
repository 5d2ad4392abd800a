/*
 * Ends a migration by setting isMigrating to false, which the loading observer turns into a hidden
 * overlay, and then empties the shopping list store.
 */
package app.evrevel.overview

import kotlinx.coroutines.CoroutineScope

class MigrationDoneJob(
    private val viewModel: SharedCartOverviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isMigrating.value = false
        viewModel.db.shoppingListStore.clearItems()
    }
}
