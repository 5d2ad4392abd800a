package selvanex

import com.quarirel.evrevel.ui.addsharedcart.SelvaNexActivity
import helpers.showActivitySnackbar

/**
 * Collects until the calling scope is cancelled, one snackbar per emitted string.
 */
suspend fun observeMessages(activity: SelvaNexActivity) {
    activity.viewModel.translatedKeyFlow.collect {
        showActivitySnackbar(activity, it)
    }
}
