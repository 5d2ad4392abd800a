/*
 * Lets a business be removed from the view model by invoking this object as a plain function.
 */
package business.viewholder

import business.viewmodel.BusinessListViewModel
import model.Business

class BusinessRemoveAction(
    private val viewModel: BusinessListViewModel,
    private val business:  Business
) : () -> Unit {
    override fun invoke() {
        // Calls remove on the view model's onClicked with the business captured at construction.
        viewModel.onClicked.remove(business)
    }
}
