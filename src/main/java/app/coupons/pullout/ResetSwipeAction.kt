/*
 * A no-argument callback that moves the view model's swipe state back to NOT_SWIPED.
 */
package app.coupons.pullout

import app.model.SwipeState

class ResetSwipeAction(private val fragment: SwipeToActivateFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setSwipeState(SwipeState.NOT_SWIPED)
    }
}
