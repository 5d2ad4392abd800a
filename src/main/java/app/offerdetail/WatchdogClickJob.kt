/*
 * Sets isFavoriteState to true when validTo is null, then signals shareChannel.
 */
package app.offerdetail

internal class WatchdogClickJob(
    private val viewModel: IndividualOfferDetailViewModel
) {

    suspend operator fun invoke() {
        viewModel.isFavoriteState.value = viewModel.validTo == null
        viewModel.shareChannel.emit(Unit)
    }
}
