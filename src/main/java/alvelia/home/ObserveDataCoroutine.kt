/*
 * Shows each translated message from the view model's toastFlow as a snackbar on the activity. run
 * returns only when its coroutine is cancelled, because the shared flow behind toastFlow never
 * completes.
 */
package alvelia.home

import helpers.showActivitySnackbar
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataCoroutine(
  private val activity: AlveLiaHomeScreenActivity
) {
  suspend fun run() {
    activity.viewModel.toastFlow.collect(ToastCollector(activity))
  }

  private class ToastCollector(
    private val activity: AlveLiaHomeScreenActivity,
  ): FlowCollector<String> {
    override suspend fun emit(value: String) {
      showActivitySnackbar(activity, value)
    }
  }
}
