/*
 * Same step for a labels view: the title is set first, then the view is added as a tab page.
 */
package app.itemdetail

import ui.talrator.LabelsView

class TabTitleAction(
    private val tabView: LabelsView,
    private val fragment: ItemDetailFragment,
) : (String) -> Unit {
    override fun invoke(title: String) {
        tabView.tabTitle = title
        fragment.binding.tabView.addPage(tabView)
    }
}
