/*
 * Shows or hides the myOffers and watchdog tutorial entries together: both are visible only while
 * the user list is not empty.
 */
package tutorials

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class OffersTutorialCollector(
    private val fragment: TutorialsFragment
) {
    /**
     * Suspends until the users flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModel.nonEmptyUsers.collect(OffersVisibilityCollector())
    }

    inner class OffersVisibilityCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.binding.myOffersTutorial.isVisible = value
            fragment.binding.watchdogTutorial.isVisible = value
        }
    }
}
