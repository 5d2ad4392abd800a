/*
 * Finishes the activity and removes its task whenever backFlow emits. invoke suspends for as long
 * as that flow is collected.
 */
package app.tutorial.ui

import com.quarirel.tutorial.ui.RestaurantTutorialActivity
import kotlinx.coroutines.CoroutineScope

class FinishTaskObserver(private val view: RestaurantTutorialActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        view.restaurantTutorialViewModel.backFlow.collect {
            view.finishAndRemoveTask()
        }
    }
}
