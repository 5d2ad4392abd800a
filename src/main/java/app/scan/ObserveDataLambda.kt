/*
 * Collects the view model's server-error flag and mirrors it on the scan screen. A true value
 * clears scanSucceeded, restarts the timer, dims and disables the launch button and shows the
 * loading indicator. A false value restores the button and hides the indicator.
 */
package app.scan

import android.view.View
import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.launch

internal class ObserveDataLambda(private val receiver: ScanActivity) {
    suspend operator fun invoke() {
        with(receiver) {
            // collect suspends until the flow ends or the calling coroutine is cancelled, so
            // invoke does not return before then.
            viewModel.showServerErrorToast
                .collect {
                    if (it) {
                        viewModel.apply {
                            scanSucceeded = false
                            startTimer()
                        }
                    }

                    binding.launchScanButton.apply {
                        alpha = if (it) 0.7f else 1.0f
                        isEnabled = !it
                    }

                    binding.launchScanLoading.apply {
                        visibility = if (it) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
        }
    }
}
