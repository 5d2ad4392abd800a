/*
 * Writes each value collected from validToJob into the bmplValidTo text view.
 */
package app.offerdetail

internal class DescriptionObserver(
    val fragment: IndividualOfferDetailFragment
){
    suspend operator fun invoke() {
        fragment.viewModel.validToJob.collect {
            fragment.binding.bmplValidTo.text = it
        }
    }
}
