/*
 * Waits for values on the view model's countFlow. For each one, it opens the offers detail
 * destination with the value as SHARE_ID and then finishes the activity.
 */
package app.categories

import androidx.core.os.bundleOf
import app.navigation.Destination
import com.quarirel.myoffers.ui.collection.MyOffersActivity
import kotlinx.coroutines.CoroutineScope

class ObserveDataLambda(
    private val activity: MyOffersActivity,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        activity.viewModel.countFlow.collect { value ->
            activity.navigationManager.getHandler(Destination.MY_OFFERS_DETAIL)
                .invoke(
                    activity,
                    bundleOf("SHARE_ID" to value)
                )
            activity.finish()
        }
    }
}
