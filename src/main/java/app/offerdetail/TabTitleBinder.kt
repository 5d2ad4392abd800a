/*
 * Sets each received title on the description tab, then adds that tab to the fragment's tab view,
 * once per call.
 */
package app.offerdetail

import app.ui.description.DescriptionView

class TabTitleBinder(
    private val tab: DescriptionView,
    private val fragment: IndividualOfferDetailFragment,
) : (String) -> Unit {
    override fun invoke(title: String) {
        tab.tabTitle = title
        fragment.binding.tabView.addPage(tab)
    }
}
