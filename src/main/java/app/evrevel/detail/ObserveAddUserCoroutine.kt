/*
 * Collects the view model's canStartShare flow and mirrors each Boolean on the add-user button.
 * True shows the button and attaches a throttled click handler that runs AddUserClickAction. False
 * hides it with GONE. The collector keeps the fragment so it can reach binding and viewScope
 * whenever a value arrives.
 */
package app.evrevel.detail

import android.view.View
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ui.viewScope

class ObserveAddUserCoroutine(
    val fragment: SharedCartDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect returns only when the flow completes or this coroutine is cancelled.
        fragment.viewModel.canStartShare.collect(AddUserButtonCollector(fragment))
    }

    class AddUserButtonCollector(
        private val fragment: SharedCartDetailFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.binding.addUserButton.visibility = View.VISIBLE
                // Each true emission sets the click handler again, with a fresh AddUserClickAction
                // tied to viewScope.
                fragment.binding.addUserButton.setOnClickWithThrottle(
                    fragment.viewScope,
                    AddUserClickAction(fragment)
                )
            } else {
                fragment.binding.addUserButton.visibility = View.GONE
            }
        }
    }
}
