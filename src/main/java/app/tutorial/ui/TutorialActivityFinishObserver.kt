/*
 * Calls finish on the TutorialActivity each time the view model's finishFlow emits, suspending
 * while it collects.
 */
package app.tutorial.ui

import com.quarirel.tutorial.ui.TutorialActivity
import kotlinx.coroutines.CoroutineScope

class TutorialActivityFinishObserver(private val view: TutorialActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        view.tutorialViewModel.finishFlow.collect {
            view.finish()
        }
    }
}
