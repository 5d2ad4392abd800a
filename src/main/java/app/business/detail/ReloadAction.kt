/*
 * Used for the error state's button: each call forwards to the view model's
 * onErrorStateButtonClicked.
 */
package app.business.detail

class ReloadAction(
    private val fragment: BusinessDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onErrorStateButtonClicked()
    }

}
