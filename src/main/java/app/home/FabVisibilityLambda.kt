/*
 * Shows or hides the FAB layout from the view model's action state.
 */
package app.home

import android.view.View
import com.quarirel.mojemetrosk.MainScreenActivity
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result
import wh.CouponCardState

internal class FabVisibilityLambda(private val activity: MainScreenActivity) {
    suspend operator fun invoke() {
        activity.viewModel.actionState.collect(FabVisibilityCollector(activity))
    }

    private class FabVisibilityCollector(private val activity: MainScreenActivity) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            // Results other than Result.Data leave the visibility as it was.
            if (value is Result.Data) {
                // The data is expected to be a CouponCardState.
                val state = value.data as CouponCardState
                // Any one of the three flags is enough to show the FABs; GONE also frees their
                // layout space.
                activity.binding.fabsLayout.visibility = if (state.isStarMember || state.isLoggedIn || state.showsAction) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
