/*
 * Each String from the Makro view model's clearFiltersEvent flow is put in a Bundle under SHARE_ID
 * and passed with the activity to the ENTERPRISE_DEAL_DETAIL handler.
 */
package app.category.underCategory

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class MakroDealIdObserver(private val activity: MakroUnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.clearFiltersEvent.collect(MakroDealIdCollector(activity))
    }

    /**
     * Unlike most collectors in this package, this class is public, so code outside the observer
     * can construct it.
     */
    class MakroDealIdCollector(
        private val activity: MakroUnderCategoryActivity
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val bundle = Bundle()
            bundle.putString("SHARE_ID", value)
            activity.navigationManager.getHandler(Destination.ENTERPRISE_DEAL_DETAIL)(activity, bundle)
        }
    }

}
