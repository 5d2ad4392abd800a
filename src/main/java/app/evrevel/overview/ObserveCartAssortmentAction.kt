/*
 * Keeps the assortment button's click behaviour in step with hasItemsFlow. Each emitted Boolean
 * installs a new throttled click handler on the button, built from that value. invoke suspends in
 * collect until the flow completes, so it belongs in a coroutine tied to the activity.
 */
package app.evrevel.overview

import androidx.lifecycle.lifecycleScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.FlowCollector

class ObserveCartAssortmentAction(private val activity: SharedCartOverviewActivity, private val sortimentActivity: SharedCartOverviewActivity) {
    class AssortmentToggleCollector(private val activity: SharedCartOverviewActivity, private val sortimentActivity: SharedCartOverviewActivity)
        : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The value picks the branch: true makes a click show the product type dialog, and
            // false makes it navigate to the sortiment screen.
            activity.binding.assortmentButton.setOnClickWithThrottle(
                activity.lifecycleScope,
                AssortmentClickAction(value, activity, sortimentActivity)
            )
        }
    }

    suspend operator fun invoke() {
        activity.viewModel.hasItemsFlow.collect(
            AssortmentToggleCollector(activity, sortimentActivity)
        )
    }
}
