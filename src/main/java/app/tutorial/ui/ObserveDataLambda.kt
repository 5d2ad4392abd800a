/*
 * Collects the view model's back events and, for each one, finishes the activity and removes its
 * task.
 */
package app.tutorial.ui

import com.quarirel.tutorial.ui.TutorialActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataLambda(private val activity: TutorialActivity) {
    suspend operator fun invoke() {
        activity.tutorialViewModel.backFlow.collect(object : FlowCollector<kotlin.Unit> {
            override suspend fun emit(value: kotlin.Unit) = activity.finishAndRemoveTask()
        })
    }
}
