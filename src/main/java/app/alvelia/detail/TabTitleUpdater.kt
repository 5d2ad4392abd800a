/*
 * Sets a translated string as the page's tab title, then replaces that page in the fragment's tab
 * view.
 */
package app.alvelia.detail

import app.ui.description.DescriptionView

internal class TabTitleUpdater(
    private val tabView: DescriptionView,
    private val fragment: AlveLiaDetailFragment
): (String) -> Unit {
    override fun invoke(translatedTitle: String) {
        tabView.tabTitle = translatedTitle
        fragment.binding.tabView.replacePage(tabView)
    }
}
