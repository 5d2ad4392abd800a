/*
 * Shows each translatedValidToFlow value as a snackbar on the fragment.
 */
package app.offerdetail

import app.helpers.showFragmentSnackbar

internal class TitleObserver(
    val fragment: IndividualOfferDetailFragment
){
    suspend operator fun invoke() = fragment.viewModel.translatedValidToFlow.collect {
        fragment.showFragmentSnackbar(it)
    }
}
