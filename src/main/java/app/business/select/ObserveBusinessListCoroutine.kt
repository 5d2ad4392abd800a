/*
 * Collects the view model's business list into ButtonStateCoroutine. collectLatest cancels an
 * unfinished update as soon as a newer list arrives.
 */
package app.business.select

import com.quarirel.business.ui.select.RestaurantBusinessSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveBusinessListCoroutine(
    private val activity: RestaurantBusinessSelectActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.businessList.collectLatest(ButtonStateCoroutine(activity))
    }
}
