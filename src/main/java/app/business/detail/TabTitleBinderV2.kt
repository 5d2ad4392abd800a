package app.business.detail

import app.ui.holder.BusinessDetailBinding
import business.BusinessDetailImageView

/**
 * Binds the given title to the tab and passes the tab to the tab layout.
 */
class TabTitleBinderV2(
    private val tabLayout: BusinessDetailImageView,
    private val viewModel: BusinessDetailFragment2
) : (String) -> Unit {
    /**
     * Sets the title before adding the tab, so the tab enters the layout already labelled.
     */
    override fun invoke(tabTitle: String) {
        tabLayout.tabTitle = tabTitle
        viewModel.binding.businessDetailTab.replacePage(tabLayout)
    }
}
