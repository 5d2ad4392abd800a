/*
 * Takes only the current item count and emits on itemsDialogChannel whether the cart has items; a
 * count of 0 emits false.
 */
package app.evrevel.overview

import kotlinx.coroutines.flow.first

class DeleteIconClickedAction(private val viewModel: SharedCartOverviewViewModel) {

    suspend operator fun invoke() {
        val hasItems = viewModel.sharedCartService.observeCount().first() > 0
        viewModel.itemsDialogChannel.emit(hasItems)
    }
}
