/*
 * Forwards a click to the shared view model's onErrorStateButtonClicked, nothing more.
 */
package app.business.detail

internal class RetryLoadAction(
    private val fragment: BusinessDetailFragmentV3,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onErrorStateButtonClicked()
    }
}
