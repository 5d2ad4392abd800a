/*
 * Collects the screen state with FragmentSwitcher. StateFlow collection never completes, so invoke
 * suspends until its coroutine is cancelled.
 */
package app.cip.categories

import com.quarirel.customerindividualprices.ui.CIPActivity
import kotlinx.coroutines.CoroutineScope

class HandleStateCollector (
    private val activity: CIPActivity
) {
    suspend fun invoke(
        scope: CoroutineScope
    ) {
        activity.viewModel.screenStateAlias.collect(
            FragmentSwitcher(activity)
        )
    }
}
