package selvanex

import com.quarirel.evrevel.ui.addsharedcart.SelvaNexActivity

/**
 * The first refreshFlow emission finishes the activity. Later ones reach an already-finishing
 * activity.
 */
suspend fun observeFinish(activity: SelvaNexActivity) {
    activity.viewModel.refreshFlow.collect {
        activity.finish()
    }
}
