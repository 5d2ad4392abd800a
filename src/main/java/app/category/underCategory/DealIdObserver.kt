/*
 * Forwards each String from the view model's clearFiltersEvent flow to the ENTERPRISE_DEAL_DETAIL
 * navigation handler, wrapped in a Bundle.
 */
package app.category.underCategory

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class DealIdObserver (private val activity: UnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.clearFiltersEvent.collect(DealIdCollector(activity))
    }

    private class DealIdCollector (private val activity: UnderCategoryActivity) :
            FlowCollector<String> {

        override suspend fun emit(value: String) {
            val bundle = Bundle()
            // SHARE_ID is stored here as a String, while the category observers store it as an
            // Int, so the receiver must read it with getString.
            bundle.putString("SHARE_ID", value)
            activity.navigationManager.getHandler(Destination.ENTERPRISE_DEAL_DETAIL)(activity, bundle)
        }

    }
}
