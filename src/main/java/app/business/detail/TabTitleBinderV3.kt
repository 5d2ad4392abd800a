/*
 * Sets the given string as the description view's tab title, then passes that view to the page
 * view's replacePage.
 */
package app.business.detail

import app.ui.description.DescriptionView

internal class TabTitleBinderV3(
    private val tabView: DescriptionView,
    private val fragment: BusinessDetailFragmentV3,
) : (String) -> Unit {
    override fun invoke(it: String) {
        tabView.tabTitle = it
        fragment.binding.tabView.replacePage(tabView)
    }
}
