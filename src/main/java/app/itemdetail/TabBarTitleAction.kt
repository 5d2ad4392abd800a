/*
 * Sets the description view's tab title before adding that view as a page of the fragment's tab
 * view.
 */
package app.itemdetail

import app.ui.description.DescriptionView

class TabBarTitleAction(private val tabView: DescriptionView, private val fragment: ItemDetailFragment) :
    (String) -> Unit {
    override fun invoke(title: String) {
        tabView.tabTitle = title
        fragment.binding.tabView.addPage(tabView)
    }
}
