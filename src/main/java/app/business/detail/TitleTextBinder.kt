package app.business.detail

import app.ui.holder.BusinessDetailContentBinding

/**
 * Sets the given text on the navigate button.
 */
class TitleTextBinder(
    private val viewModel: BusinessDetailFragment
) : (String) -> Unit {
    /**
     * Throws ClassCastException if the fragment's binding is not BusinessDetailContentBinding.
     */
    override fun invoke(navigateTitle: String) {
        viewModel.binding
            .navigateButton
            .setText(navigateTitle)
    }
}
