/*
 * Shows every text emitted by the view model's translatedTexts as a fragment snackbar.
 */
package app.itemdetail

import app.helpers.showFragmentSnackbar

class ObserveToastCoroutine(
    private val fragment: ItemDetailFragment
) {
    suspend fun run() {
        fragment.viewModel.translatedTexts.collect {
            fragment.showFragmentSnackbar(it)
        }
    }
}
