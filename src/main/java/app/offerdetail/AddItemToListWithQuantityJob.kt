/*
 * Sends a cart addition of the given quantity, keyed by the view model's title, to the add-item
 * provider, and does nothing when the title is null.
 */
package app.offerdetail

import app.cart2.AddCartItem

class AddItemToListWithQuantityJob(
    private val viewModel: IndividualOfferDetailViewModel,
    private val quantity: Int,
) {
    suspend operator fun invoke() {
        val code = viewModel.title ?: return
        viewModel.addItemProvider.checkSelection(
            AddCartItem(code, quantity),
            viewModel.actionChannel
        )
    }
}
