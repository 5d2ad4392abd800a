/*
 * Waits two seconds, then sets bottomSheetState: EXPANDED when the view model is initialized and
 * the given state is the first declared one, COLLAPSED when it is not initialized.
 */
package app.home

import wh.CouponCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AlveLiaFabStateJob(
    private val viewModel: HomeViewModel,
    private val expandedState: CouponCardState.ExpandState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        // isInitialized is read only after the delay; when initialized with any other ordinal,
        // nothing is written.
        if (viewModel.isInitialized) {
            // only the first declared state gets expanded
            if (expandedState.ordinal == 0) {
                viewModel.bottomSheetState.value = CouponCardState.ExpandState.EXPANDED
            }
        } else {
            viewModel.bottomSheetState.value = CouponCardState.ExpandState.COLLAPSED
        }
    }
}
