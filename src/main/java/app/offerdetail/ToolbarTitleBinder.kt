/*
 * Sets the received string as the description view's tab title, then has the fragment's tab view
 * replace its page with it.
 */
package app.offerdetail

import app.ui.description.DescriptionView

internal class ToolbarTitleBinder(
    private val tabView: DescriptionView,
    private val fragment: IndividualOfferDetailFragment
) : (String) -> Unit {

    override fun invoke(title: String) {
        tabView.tabTitle = title
        fragment.binding.tabView.replacePage(tabView)
    }
}
