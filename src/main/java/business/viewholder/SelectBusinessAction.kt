/*
 * Callback object that, when invoked, passes its business to viewModel.onClicked.
 */
package business.viewholder

import model.Business

class SelectBusinessAction(private val viewModel: BusinessViewHolderV3, private val business: Business) : () -> Unit {
  override fun invoke() {
    viewModel.onClicked(business)
  }
}
