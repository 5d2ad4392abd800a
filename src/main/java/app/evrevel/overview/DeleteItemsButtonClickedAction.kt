/*
 * Forwards a delete-button click by emitting Unit on the view model's deleteItemsChannel.
 */
package app.evrevel.overview

class DeleteItemsButtonClickedAction(private val viewModel: SharedCartOverviewViewModel) {

    suspend operator fun invoke() {
        viewModel.deleteItemsChannel.emit(Unit)
    }
}
