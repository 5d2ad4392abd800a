/*
 * Shows the back button or sets it to GONE, following the Boolean passed out by
 * BackNavigationCollector, which receives pageIndexState values and the view model. invoke
 * suspends while collecting.
 */
package app.tutorial.ui

import android.view.View
import com.quarirel.tutorial.ui.RestaurantTutorialActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BackButtonObserver(private val view: RestaurantTutorialActivity) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val viewModel = view.restaurantTutorialViewModel
        viewModel.pageIndexState.collect(
            BackNavigationCollector(FlowCollector<Boolean> { showBack ->
                view.binding.backButton.visibility = if (showBack) View.VISIBLE else View.GONE
            }, viewModel)
        )
    }
}
