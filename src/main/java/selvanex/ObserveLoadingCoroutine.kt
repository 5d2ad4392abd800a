package selvanex

import com.quarirel.evrevel.ui.addsharedcart.SelvaNexActivity

/**
 * Mirrors every loadingState value onto the edit button until the scope is cancelled.
 */
suspend fun observeLoading(activity: SelvaNexActivity) {
    activity.viewModel.loadingState.collect {
        activity.binding.editButton.setLoading(it)
    }
}
