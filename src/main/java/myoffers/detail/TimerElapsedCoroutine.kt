/*
 * Emits one Unit to snackbarEvents, which makes RemainInfoSubscription rebuild the title.
 */
package myoffers.detail

class TimerElapsedCoroutine(
    private val viewModel: MyOffersDetailViewModel,
) {

    suspend fun run() {
        viewModel.snackbarEvents.emit(Unit)
    }
}
