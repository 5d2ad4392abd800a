/*
 * Ties the orders title to the ViewModel's data flow. Each emitted Resource decides the title's
 * visibility, and collection lasts until the calling coroutine is cancelled.
 */
package orderhistory.ui

import android.view.View
import app.result3.Resource
import com.quarirel.makroorderhistory.ui.collection.OrderHistoryCollectionActivity
import kotlinx.coroutines.flow.FlowCollector
import orderhistory.databinding.OrderHistoryBinding

class ObserveLoadingState(val activity: OrderHistoryCollectionActivity) {
    suspend operator fun invoke() {
        val vm = activity.viewModel
        vm.dataFlow.collect(LoadingCollector(activity))
    }

    private class LoadingCollector(val activity: OrderHistoryCollectionActivity) : FlowCollector<Resource<Int>> {
        override suspend fun emit(value: Resource<Int>) {
            val binding: OrderHistoryBinding = activity.binding

            // Success(3) shows the title. Success(0), or any Resource that is not a success such
            // as loading or an error, hides it with GONE, which also removes its layout space.
            binding.myOrdersTitle.visibility = if (value is Resource.Success && (value.data as Number).toInt() > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }
}
