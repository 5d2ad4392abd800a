/*
 * Collects the scan view model's loading flow; on each true value it hides the placeholder, shows
 * the content layout and posts a task to the preview view's queue, while false values change
 * nothing.
 */
package app.cardlogin

import android.view.View
import androidx.activity.d_2
import kotlinx.coroutines.flow.FlowCollector

object ScanCardStreamsLambda {
    suspend operator fun invoke(fragment: ScanCardFragment) {
        fragment.scanViewModel.isLoading.collect(ScanCardLoadingCollector(fragment))
    }

    private class ScanCardLoadingCollector(private val fragment: ScanCardFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.binding.placeholderLayout.visibility = View.GONE
                fragment.binding.contentLayout.visibility = View.VISIBLE
                fragment.binding.previewView.post(d_2(fragment, 17))
            }
        }
    }
}
