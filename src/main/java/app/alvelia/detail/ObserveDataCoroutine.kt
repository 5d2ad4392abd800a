/*
 * Collects the view model's mapped subtitle flow while the calling coroutine runs, showing each
 * string as an activity snackbar.
 */
package app.alvelia.detail

import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity
import kotlinx.coroutines.flow.FlowCollector
import helpers.showActivitySnackbar

internal suspend fun AlveLiaDetailActivity.observeData() {
    viewModel.mappedSubtitleFlow.collect(object : FlowCollector<String> {
        override suspend fun emit(value: String) {
            showActivitySnackbar(this@observeData, value)
        }
    })
}
