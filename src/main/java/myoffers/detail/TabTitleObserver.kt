/*
 * Titles the description tab with each received string, then adds the view as a page in the
 * fragment's pager.
 */
package myoffers.detail

import app.ui.binding.DetailBinding
import app.ui.description.DescriptionView

class TabTitleObserver(
    private val tabView: DescriptionView,
    private val viewModel: MyOffersDetailFragment,
) : (String) -> Unit {

    override fun invoke(it: String) {
        tabView.tabTitle = it
        viewModel.binding.pageView.addPage(tabView)
    }
}
