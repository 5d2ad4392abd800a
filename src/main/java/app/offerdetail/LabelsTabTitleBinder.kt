/*
 * Sets the received string as the labels view's tab title, then has the fragment's tab view
 * replace its page.
 */
package app.offerdetail

import ui.talrator.LabelsView

class LabelsTabTitleBinder(
    private val tabLayout: LabelsView,
    private val fragment: IndividualOfferDetailFragment
) : (String) -> Unit {

    override fun invoke(title: String) {
        tabLayout.tabTitle = title
        fragment.binding.tabView.replacePage(tabLayout)
    }
}
