/*
 * Sets the watchdog state to the negation of hasDiscount, then emits a navigation event.
 */
package app.offerdetail

class FavoriteClickJob(
    private val viewModel: IndividualOfferDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.isWatchdogState.value = !viewModel.hasDiscount
        viewModel.navigationChannel.emit(Unit)
    }
}
