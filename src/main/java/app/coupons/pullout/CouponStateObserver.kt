/*
 * Maps each SwipeState from the view model onto the fragment's views. observe collects swipeState
 * with a renderer whose emit shows or hides the swipe view, the activation and state containers,
 * the progress views and the completed view. Each branch sets only some of these views, so what
 * stays visible depends on the earlier states as well as the current one.
 */
package app.coupons.pullout

import android.view.View
import app.model.SwipeState
import kotlinx.coroutines.flow.FlowCollector

class CouponStateObserver(private val fragment: SwipeToActivateFragment) {

    suspend fun observe() {
        val viewModel = fragment.viewModel
        viewModel.swipeState.collect(CouponStateRenderer(fragment))
    }

    class CouponStateRenderer(private val fragment: SwipeToActivateFragment) :
        FlowCollector<SwipeState> {
        override suspend fun emit(value: SwipeState) {
            when (value) {
                SwipeState.NOT_SWIPED -> {
                    fragment.binding.swipeView.apply {
                        // The handle from ResetAction.start for this view and resetTarget is
                        // stored in resetHandle before the view is shown again.
                        resetHandle = ResetAction.start(this, resetTarget)
                        visibility = View.VISIBLE
                    }
                    fragment.binding.activateContainer.visibility = View.VISIBLE
                    fragment.binding.stateContainer.visibility = View.GONE
                }

                SwipeState.SWIPED -> {
                    fragment.binding.run {
                        // Undoes StartActivationAction's changes: clears the button's loading
                        // state and marks the switch activated again.
                        activateButton.setLoading(false)
                        activateSwitch.isActivated = true
                        stateContainer.visibility = View.VISIBLE
                        activateContainer.visibility = View.VISIBLE
                    }
                }

                SwipeState.ACTIVATING -> {
                    fragment.binding.run {
                        stateContainer.visibility = View.VISIBLE
                        swipeView.visibility = View.GONE
                        activateContainer.visibility = View.GONE
                    }
                }

                SwipeState.ACTIVATED -> {
                    fragment.binding.run {
                        stateContainer.visibility = View.VISIBLE
                        swipeView.visibility = View.GONE
                        activateContainer.visibility = View.GONE
                        // Only this branch touches the progress label and bar, and no branch here
                        // makes them visible again.
                        progressLabel.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    }
                }

                SwipeState.COMPLETED -> {
                    fragment.binding.run {
                        activateContainer.visibility = View.GONE
                        // No other branch shows completedView, and none hides it, so it stays
                        // visible once set.
                        completedView.visibility = View.VISIBLE
                        swipeView.visibility = View.GONE
                        stateContainer.visibility = View.GONE
                    }
                }
            }
        }
    }
}
