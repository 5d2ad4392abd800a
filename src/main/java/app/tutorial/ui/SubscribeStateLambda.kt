/*
 * Collects page index changes and shows the matching page. For each new index it picks a slide
 * direction, records the index in the view model, then builds that page's fragment and swaps it
 * into the activity container.
 */
package app.tutorial.ui

import com.quarirel.mojemetrosk.R
import com.quarirel.tutorial.ui.TutorialActivity
import tutorialbinding.TutorialBinding
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class SubscribeStateLambda(private val activity: TutorialActivity) {
    suspend operator fun invoke() {
        activity.tutorialViewModel.pageIndexFlow.collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                val fragmentManager = activity.supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // This compares against the index before it is overwritten below. For example,
                // going from page 2 to page 1 uses the leftward animations, and a repeated index
                // counts as forward.
                if (activity.tutorialViewModel.pageIndex <= value) {
                    fragmentTransaction.setCustomAnimations(
                        R.anim.go_come_to_right_1_2,
                        R.anim.go_come_to_right_2_2
                    )
                } else {
                    fragmentTransaction.setCustomAnimations(
                        R.anim.go_come_to_left_1_2,
                        R.anim.go_come_to_left_2_2
                    )
                }
                activity.tutorialViewModel.pageIndex = value
                val state = activity.tutorialViewModel.state
                (state?.fragments?.get(value))?.invoke()?.let {
                    // The fragment is committed only when a state is set; with no state, the error
                    // is logged instead.
                    fragmentTransaction.replace((activity.binding as TutorialBinding).container.id, it).commit()
                } ?: ErrorLogger.log("Unhandled Enum")
            }
        })
    }
}
