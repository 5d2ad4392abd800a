/*
 * Finishes the RestaurantTutorialActivity on each finishFlow emission. invoke suspends until that
 * collection ends.
 */
package app.tutorial.ui

import com.quarirel.tutorial.ui.RestaurantTutorialActivity
import kotlinx.coroutines.CoroutineScope

class TutorialFinishObserver(private val view: RestaurantTutorialActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        view.restaurantTutorialViewModel.finishFlow.collect {
            view.finish()
        }
    }
}
