package app.brametix

import android.view.View
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataProgress(private val activity: ShareSharedCartActivity) {
    suspend fun observe() {
        activity.viewModel.progressEvents.collect(ProgressCollector(activity))
    }

    private class ProgressCollector(private val activity: ShareSharedCartActivity) : FlowCollector<String> {
        // Any emitted value only reveals the cart id text; the value itself is not shown here.
        override suspend fun emit(value: String) {
            // Visibility is only ever set to VISIBLE here, so this collector never hides the cart
            // id text again.
            activity.binding.cartIdText.visibility = View.VISIBLE
        }
    }
}
