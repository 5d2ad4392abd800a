/*
 * Sets a tab's title, then replaces that tab's page so the title is shown.
 */
package app.itemdetail

import app.ui.description.DescriptionView

class TabTitleObserver(private val tab: DescriptionView, private val fragment: ItemDetailFragment) : (String) -> Unit {

    override fun invoke(p1: String) {
        tab.tabTitle = p1
        fragment.binding.tabView.replacePage(tab)
    }
}
